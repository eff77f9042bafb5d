/*
 * Adds and removes an invisible, zero-sized, untouchable system overlay view whose layout params
 * ask for landscape orientation. show builds the params and adds the view, and hide removes it.
 * WindowManager throws if the same view is added twice or removed when not added, so show and hide
 * have to alternate, starting with show.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class OverlayWindow {

    private final WindowManager windowManager;
    private final View view;
    private WindowManager.LayoutParams params;

    public OverlayWindow(Context context) {
        windowManager  = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        view = new View(context);
    }

    public void show() {
        params = new WindowManager.LayoutParams();
        // From Android O onward TYPE_APPLICATION_OVERLAY is the overlay window type; older
        // releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE|WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width = 0;
        params.height = 0;
        params.format = PixelFormat.TRANSPARENT;
        params.alpha=0f;
        params.screenOrientation=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

        windowManager.addView(view, params);
    }

    public void hide() {
        windowManager.removeView(view);
    }

}
