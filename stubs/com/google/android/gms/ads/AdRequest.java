package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's ad request. No ad network can be reached here, so every request is answered
 * "no fill", later on the main thread, as the real network answers.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Reports no fill to the listener that is set when the answer arrives. */
    static void answerNoFill(final ListenerSource source) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = source.listener();
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    interface ListenerSource {
        AdListener listener();
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
