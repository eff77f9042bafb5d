package max.popup.player.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened from a popup's notification. Each service marks itself minimized with its own value
 * (100, 300, 500 or 1000); the next value (200, 400, 600 or 2000) makes its onStartCommand reload
 * the saved video at the saved position. The screen then closes at once.
 */
public class MyServiceStart extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (VideoPopupService1.resumeMode == 100) {
            VideoPopupService1.resumeMode = 200;
            startService(new Intent(this, VideoPopupService1.class));
        }
        if (VideoPopupService2.returnState == 300) {
            VideoPopupService2.returnState = 400;
            startService(new Intent(this, VideoPopupService2.class));
        }
        if (VideoPopupService3.serviceState == 500) {
            VideoPopupService3.serviceState = 600;
            startService(new Intent(this, VideoPopupService3.class));
        }
        if (VideoPopupService4.resumeState == 1000) {
            VideoPopupService4.resumeState = 2000;
            startService(new Intent(this, VideoPopupService4.class));
        }
        finish();
    }
}
