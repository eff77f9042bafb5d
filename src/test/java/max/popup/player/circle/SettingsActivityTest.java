/*
 * Tests SettingsActivity's two checkbox rows, which store the multiple-popups and shake-to-shuffle
 * settings in the "videosettings" preferences. The tests check that each row reads and writes its
 * setting, that the values survive a simulated restart, that the galleries and player act on them,
 * and how the ad slots fall back when no network fills. Each test starts from the Videos fixture,
 * and the helpers at the end read and tap rows only after the main looper has run.
 */
package max.popup.player.circle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import device.Accelerometer;
import unnamed.MediaLoader;
import unnamed.VideoSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Gives each test a new folder for the video files that Videos.install writes.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Must run before any activity is built: it fills the media store, installs the
        // accelerometer and resets the app's static state through freshStart.
        Videos.install(temp);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void eachRowTogglesItsStoredSettingAndKeepsItAfterARestart() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The label is compared exactly, so the trailing space is part of the expected text.
        assertEquals("Enable Multiple Video Popups ", label(settings, 0));
        assertEquals("Shake to Shuffle", label(settings, 1));
        // On a fresh install both settings start checked.
        assertTrue(checked(settings, 0));
        assertTrue(checked(settings, 1));

        tapRow(settings, 0);
        assertFalse(checked(settings, 0));
        assertTrue(checked(settings, 1));
        // The tap has already written the setting to disk, so reading "multipleview" with a
        // default of true still gives false.
        SharedPreferences stored = app.getSharedPreferences("videosettings", Context.MODE_PRIVATE);
        assertFalse(stored.getBoolean("multipleview", true));
        tapRow(settings, 1);
        assertFalse(checked(settings, 1));

        // freshStart clears VideoSettings' cached instance, so the next activity reads the stored
        // values back instead of reusing the old object.
        Videos.freshStart();
        Activity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(checked(again, 0));
        assertFalse(checked(again, 1));
        tapRow(again, 0);
        assertTrue(checked(again, 0));
        assertTrue(stored.getBoolean("multipleview", false));
    }

    @Test
    public void rowsRecycledByTheListShowTheirOwnSettings() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Changes the setting behind the list's back. notifyDataSetChanged then makes the list
        // rebind its rows, which may reuse row views, and each row must still show its own value
        // and label.
        VideoSettings.getInstance(app).setMultipleView(false);
        ((BaseAdapter) ((ListView) settings.findViewById(R.id.listview)).getAdapter()).notifyDataSetChanged();
        assertFalse(checked(settings, 0));
        assertTrue(checked(settings, 1));
        assertEquals("Enable Multiple Video Popups ", label(settings, 0));
        assertEquals("Shake to Shuffle", label(settings, 1));
    }

    @Test
    public void theGalleryAndThePlayerFollowTheRows() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Both rows are turned off here. The popup gallery is then expected to start
        // VideoPopupService4, and a shake must leave the player on Holiday's first video.
        tapRow(settings, 0);
        tapRow(settings, 1);

        Activity gallery = Videos.holiday(PopupModeActivity.class);
        Videos.tap(gallery, 0);
        assertEquals(VideoPopupService4.class.getName(), shadowOf(gallery).getNextStartedService().getComponent().getClassName());

        Videos.playerFromGallery(0).setup();
        Accelerometer.shake(app);
        assertEquals(MediaLoader.videoItems.get(0).getPath(), FullScreenPlayer.currentVideoPath);
    }

    @Test
    public void withNoFillEveryAdFallsThroughToStartApp() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Runs the posted no-fill answers, so each ad network's failure callback fires in turn.
        shadowOf(Looper.getMainLooper()).idle();
        // Facebook, then AdMob, then StartApp answered; the slot is hidden again and holds nothing.
        assertEquals(1, ShadowLog.getLogsForTag("MyApplication").size());
        assertEquals(View.GONE, settings.findViewById(R.id.ll_native).getVisibility());
        assertEquals(0, ((ViewGroup) settings.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(0, ((ViewGroup) settings.findViewById(R.id.native_ad_container)).getChildCount());

        for (Class<? extends Activity> galleryClass : java.util.List.of(FullScreenModeActivity.class, PopupModeActivity.class)) {
            Activity gallery = Robolectric.buildActivity(galleryClass).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The layout hides it; AdMob's banner had no fill, so StartApp's is shown.
            assertEquals(View.VISIBLE, gallery.findViewById(R.id.startAppBanner).getVisibility());
        }
    }

    private static View row(Activity settings, int position) {
        ListView list = settings.findViewById(R.id.listview);
        // Idling first lets the list lay out its rows. getChildAt counts visible children, so it
        // matches the adapter position only while the list is scrolled to the top.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position);
    }

    private static String label(Activity settings, int position) {
        return ((TextView) row(settings, position).findViewById(R.id.code)).getText().toString();
    }

    private static boolean checked(Activity settings, int position) {
        return ((CheckBox) row(settings, position).findViewById(R.id.checkBox1)).isChecked();
    }

    private static void tapRow(Activity settings, int position) {
        ListView list = settings.findViewById(R.id.listview);
        // The position is passed as both the row position and the row id.
        list.performItemClick(row(settings, position), position, position);
    }
}
