package com.google.android.gms.ads.formats;

import java.util.List;

/**
 * Stand-in for AdMob's content native ad. No ad arrives here, so nothing implements it.
 */
public interface NativeContentAd {

    CharSequence getHeadline();

    CharSequence getBody();

    CharSequence getCallToAction();

    CharSequence getAdvertiser();

    List<NativeAd.Image> getImages();

    NativeAd.Image getLogo();

    interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
