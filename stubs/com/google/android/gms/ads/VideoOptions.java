package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's options for a native ad's video.
 */
public class VideoOptions {

    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
