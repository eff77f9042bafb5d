package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AdMob's banner view. It shows nothing: every load answers no fill (see AdRequest).
 */
public class AdView extends View implements AdRequest.ListenerSource {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /** With no ad to show, it takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answerNoFill(this);
    }

    @Override
    public AdListener listener() {
        return listener;
    }
}
