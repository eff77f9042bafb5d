package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Facebook Audience Network's AdChoicesView. It shows nothing.
 */
public class b extends View {

    public b(Context context, l nativeAd, boolean expandable) {
        super(context);
    }
}
