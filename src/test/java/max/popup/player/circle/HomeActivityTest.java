/*
 * Checks that HomeActivity is the only launcher activity in the package, and that each of its
 * three buttons starts its own screen: the popup gallery, the full-screen gallery and the
 * settings.
 */
package max.popup.player.circle;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensHomeWhoseButtonsOpenEachScreen() {
        // A MAIN/LAUNCHER intent limited to this package. Exactly one activity may answer it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(HomeActivity.class.getName(), found.get(0).activityInfo.name);

        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertOpens(home, R.id.popup_mode, PopupModeActivity.class);
        assertOpens(home, R.id.fullscreen_mode, FullScreenModeActivity.class);
        assertOpens(home, R.id.settings, SettingsActivity.class);
    }

    private static void assertOpens(Activity home, int button, Class<?> screen) {
        // Each click starts one activity, and getNextStartedActivity takes it off the queue, so
        // the three checks never read each other's intents.
        home.findViewById(button).performClick();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
