package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's controller of a native ad's video.
 */
public interface VideoController {

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    boolean hasVideoContent();

    abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
