package max.popup.player.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher's screen, and the one the popups' back button returns to: one button each for the
 * popup gallery, the full-screen gallery and the settings.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.popup_mode).setOnClickListener(new OpenScreenListener(PopupModeActivity.class));
        findViewById(R.id.fullscreen_mode).setOnClickListener(new OpenScreenListener(FullScreenModeActivity.class));
        findViewById(R.id.settings).setOnClickListener(new OpenScreenListener(SettingsActivity.class));
    }

    class OpenScreenListener implements View.OnClickListener {
        private final Class<? extends Activity> screen;

        OpenScreenListener(Class<? extends Activity> screen) {
            this.screen = screen;
        }

        public void onClick(View view) {
            startActivity(new Intent(HomeActivity.this, screen));
        }
    }
}
