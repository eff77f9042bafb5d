package max.popup.player.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.stream.Collectors;

import com.github.tbouron.shakedetector.library.ShakeDetector;

import device.Accelerometer;
import device.MediaStoreProvider;
import unnamed.MediaLoader;
import unnamed.VideoItem;
import unnamed.VideoSettings;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone the tests run on: two folders of videos in the media store stand-in, an accelerometer,
 * and the app's process-wide state as a fresh start leaves it.
 */
final class Videos {
    static final String HOLIDAY = "Holiday";
    static final String CLIPS = "Clips";

    /**
     * Holiday holds beach (7 s, newest), hike (1 min 5 s) and sea (2 min); Clips holds cat (3 s).
     * Returns the folder they are in.
     */
    static File install(TemporaryFolder temp) throws Exception {
        File root = temp.newFolder("videos");
        write(new File(root, HOLIDAY), "beach.mp4", 7000, 3000);
        write(new File(root, HOLIDAY), "hike.mp4", 65000, 2000);
        write(new File(root, HOLIDAY), "sea.mp4", 120000, 1500);
        write(new File(root, CLIPS), "cat.mp4", 3000, 1000);
        MediaStoreProvider.install(root);
        Accelerometer.install(org.robolectric.RuntimeEnvironment.getApplication());
        freshStart();
        return root;
    }

    /** An MP4 holding just a movie header that says it lasts millis. */
    static File write(File folder, String name, int millis, long modified) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(16);
            out.writeBytes("ftypisom");
            out.writeInt(0);
            out.writeInt(8 + 108);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.writeInt(0); // version 0, no flags
            out.writeInt(0); // created
            out.writeInt(0); // modified
            out.writeInt(1000); // time scale: milliseconds
            out.writeInt(millis);
            out.write(new byte[108 - 28]);
        }
        file.setLastModified(modified * 1000);
        return file;
    }

    /**
     * Opens the full-screen gallery, taps the Holiday folder and its video at position, and
     * returns the player the gallery asked for, not yet started.
     */
    static ActivityController<FullScreenPlayer> playerFromGallery(int position) throws Exception {
        Activity gallery = holiday(FullScreenModeActivity.class);
        tap(gallery, position);
        return Robolectric.buildActivity(FullScreenPlayer.class, shadowOf(gallery).getNextStartedActivity());
    }

    /** Opens a gallery and in it the Holiday folder. */
    static Activity holiday(Class<? extends Activity> galleryClass) throws Exception {
        Activity gallery = Robolectric.buildActivity(galleryClass).setup().get();
        GridView folders = gallery.findViewById(R.id.fragment_create_gallery_listview);
        GridView grid = gallery.findViewById(R.id.gridview);
        settle(() -> folders.getChildCount() == 2);
        folders.performItemClick(folders.getChildAt(0), 0, 0);
        settle(() -> grid.getChildCount() == 3);
        return gallery;
    }

    /** Where the video at path stands in the open folder's list. */
    static int positionOf(String path) {
        return MediaLoader.videoItems.stream().map(VideoItem::getPath).collect(Collectors.toList()).indexOf(path);
    }

    /** Taps the video at position in a gallery's open folder. */
    static void tap(Activity gallery, int position) {
        GridView grid = gallery.findViewById(R.id.gridview);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    /** Starts the service an intent asks for, as Android does. */
    static <T extends android.app.Service> T start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> service = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T started = Robolectric.buildService(service, intent).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /**
     * Runs the main thread for a while, as the screen would, until done says so: the galleries load
     * a folder's videos on a thread of their own and hand them to the main thread.
     */
    static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** What a new process starts with: no popups open, settings read anew, no shake listener. */
    static void freshStart() throws Exception {
        Field settings = VideoSettings.class.getDeclaredField("instance");
        settings.setAccessible(true);
        settings.set(null, null);
        ShakeDetector.destroy();
        PopupModeActivity.openPopupCount = 0;
        PopupModeActivity.popup1Enabled = true;
        PopupModeActivity.popup2Enabled = false;
        PopupModeActivity.popup3Enabled = false;
        PopupModeActivity.initialPosition = -1;
        VideoPopupService1.currentVideoUrl = null;
        VideoPopupService1.resumeMode = 0;
        VideoPopupService1.videoHeight = 0;
        VideoPopupService2.currentUrl = null;
        VideoPopupService2.returnState = 0;
        VideoPopupService3.nowPlayingUrl = null;
        VideoPopupService3.serviceState = 0;
        VideoPopupService4.savedUrl = null;
        VideoPopupService4.resumeState = 0;
    }
}
