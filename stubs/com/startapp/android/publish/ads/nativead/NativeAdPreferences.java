/*
 * Setters ignore their values, unlike StartApp's real ones.
 */
package com.startapp.android.publish.ads.nativead;

/**
 * Stand-in for StartApp's native ad request settings.
 */
public class NativeAdPreferences {

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
