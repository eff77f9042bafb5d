package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Stand-in for Facebook Audience Network's NativeAd. No ad network can be reached here: every load
 * (c()) answers no fill to the listener, later on the main thread, as the real network answers, so
 * the ad is never loaded and has no title, text or image.
 */
public class l implements a {
    private d listener;

    public l(Context context, String placementId) {
    }

    /** Sets the ad listener. */
    public void a(d listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void c() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(l.this, new c());
                }
            }
        });
    }

    /** Whether an ad is loaded. */
    public boolean d() {
        return false;
    }

    /** Unregisters the views of an earlier ad. */
    public void u() {
    }

    /** The icon. */
    public Image e() {
        return null;
    }

    /** The title. */
    public String g() {
        return null;
    }

    /** The body text. */
    public String h() {
        return null;
    }

    /** The call to action. */
    public String i() {
        return null;
    }

    /** The social context. */
    public String j() {
        return null;
    }

    /** Registers the views that open the ad when clicked. */
    public void a(View container, List<View> clickableViews) {
    }

    /** Downloads an image into a view. */
    public static void a(Image image, ImageView view) {
    }

    public static class Image {
    }
}
