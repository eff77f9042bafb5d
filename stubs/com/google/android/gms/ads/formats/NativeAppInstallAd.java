package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/**
 * Stand-in for AdMob's app-install native ad. No ad arrives here, so nothing implements it.
 */
public interface NativeAppInstallAd {

    VideoController getVideoController();

    CharSequence getHeadline();

    CharSequence getBody();

    CharSequence getCallToAction();

    NativeAd.Image getIcon();

    List<NativeAd.Image> getImages();

    CharSequence getPrice();

    CharSequence getStore();

    Double getStarRating();

    interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
