/*
 * Declares a bitmap transform paired with a string key naming it.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageTransform {
    Bitmap transform(Bitmap source);

    String getKey();
}
