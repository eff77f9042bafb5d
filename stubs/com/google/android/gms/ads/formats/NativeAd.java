package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for AdMob's native ad assets.
 */
public interface NativeAd {

    interface Image {
        Drawable getDrawable();
    }
}
