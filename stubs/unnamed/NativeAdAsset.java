package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for AdMob's native ad assets.
 */
public interface NativeAdAsset {

    interface Image {
        Drawable getDrawable();
    }
}
