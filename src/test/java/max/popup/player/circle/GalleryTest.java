/*
 * Checks the two galleries, full-screen and popup, against the videos that Videos.install writes.
 * It covers the folder list with names and counts, the durations inside a folder, what a tap on a
 * video starts, the reload button, the closing of media store cursors, a preselected video, and
 * that a video already in a popup stays known after a reload. Folder and video grids fill after
 * setup, so the helpers wait with Videos.settle on a child count before they read any rows.
 * Recording is registered under MediaStore.AUTHORITY and passes every query through to a provider
 * built over the same files, keeping each cursor so the test can check it was closed.
 */
package max.popup.player.circle;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import device.MediaStoreProvider;
import unnamed.AlbumItem;
import unnamed.MediaLoader;
import unnamed.VideoItem;
import unnamed.VideoSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private File videos;

    @Before
    public void setUp() throws Exception {
        // Keeps the installed root folder, so expected absolute paths can be built from it.
        videos = Videos.install(temp);
    }

    @Test
    public void fullScreenGalleryShowsFoldersThenVideosAndOpensThePlayer() throws Exception {
        // setup() takes the activity through create, start and resume, so the folder query has
        // already begun.
        Activity gallery = Robolectric.buildActivity(FullScreenModeActivity.class).setup().get();

        assertFolders(gallery);
        // Opens the Holiday folder at position 0. Its three durations are compared as a set
        // because the test does not check their order.
        List<String> durations = openFolder(gallery, 0);
        assertEquals(3, durations.size());
        assertEquals(new HashSet<>(List.of("00:07", "01:05", "02:00")), new HashSet<>(durations));

        GridView grid = gallery.findViewById(R.id.gridview);
        // Tapping the second video opens the full-screen player with the video's path in the "id"
        // extra. It also records that path and index 1 in FullScreenModeActivity's static fields.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent player = shadowOf(gallery).getNextStartedActivity();
        assertEquals(FullScreenPlayer.class.getName(), player.getComponent().getClassName());
        VideoItem chosen = MediaLoader.videoItems.get(1);
        assertEquals(chosen.getPath(), player.getStringExtra("id"));
        assertEquals(chosen.getPath(), FullScreenModeActivity.selectedVideoPath);
        assertEquals(1, FullScreenModeActivity.selectedVideoIndex);
    }

    @Test
    public void popupGalleryStartsThePopupTheSettingsCallFor() throws Exception {
        // Multiple-popup mode is on, so the first tap goes to VideoPopupService1.
        VideoSettings.getInstance(RuntimeEnvironment.getApplication()).setMultipleView(true);
        Activity gallery = Robolectric.buildActivity(PopupModeActivity.class).setup().get();
        assertFolders(gallery);
        // Clips, at position 1, holds a single video lasting 3 seconds.
        assertEquals(List.of("00:03"), openFolder(gallery, 1));
        GridView grid = gallery.findViewById(R.id.gridview);

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent popup = shadowOf(gallery).getNextStartedService();
        assertEquals(VideoPopupService1.class.getName(), popup.getComponent().getClassName());
        assertEquals("popup", popup.getStringExtra("mode"));
        // The tapped file's absolute path is left in MediaLoader.currentPath, and the count of
        // open popups rises to 1.
        assertEquals(new File(videos, "Clips/cat.mp4").getAbsolutePath(), MediaLoader.currentPath);
        assertEquals(1, PopupModeActivity.openPopupCount);

        // In single mode the one popup is service 4, whatever the multiple-popup count.
        VideoSettings.getInstance(gallery).setMultipleView(false);
        // Tapping again after switching to single mode starts VideoPopupService4 and shows the
        // pinch/zoom hint toast.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(VideoPopupService4.class.getName(), shadowOf(gallery).getNextStartedService().getComponent().getClassName());
        assertEquals("You can resize the Popup by Pinch/Zoom", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reloadButtonStartsTheGalleryAfresh() {
        Activity gallery = Robolectric.buildActivity(FullScreenModeActivity.class).setup().get();
        // The reload button finishes this gallery and starts a new FullScreenModeActivity.
        gallery.findViewById(R.id.btn).performClick();
        assertTrue(gallery.isFinishing());
        assertEquals(FullScreenModeActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bothGalleriesCloseTheCursorsTheyCountFoldersWith() throws Exception {
        // The real provider is built over the installed folder. Registering Recording under the
        // media store authority sends every gallery query through it.
        Recording.real = MediaStoreProvider.install(videos);
        Robolectric.setupContentProvider(Recording.class, MediaStore.AUTHORITY);
        assertFolders(Robolectric.buildActivity(FullScreenModeActivity.class).setup().get());
        assertFolders(Robolectric.buildActivity(PopupModeActivity.class).setup().get());
        // The two galleries together ran six queries, and every cursor they got back must be
        // closed by the time the folders are shown.
        assertEquals(6, Recording.handedOut.size());
        for (Cursor cursor : Recording.handedOut) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void aPreselectedVideoStartsItsPopup() throws Exception {
        Videos.holiday(PopupModeActivity.class);
        // Setting initialPosition before the gallery is built makes it start the popup for video 1
        // by itself, with no tap.
        PopupModeActivity.initialPosition = 1;
        Activity gallery = Robolectric.buildActivity(PopupModeActivity.class).setup().get();
        assertEquals(VideoPopupService1.class.getName(), shadowOf(gallery).getNextStartedService().getComponent().getClassName());
        assertEquals(MediaLoader.videoItems.get(1).getPath(), MediaLoader.currentPath);
    }

    @Test
    public void aVideoInAPopupIsStillKnownAfterTheGalleryReloads() throws Exception {
        // Runs once in multiple-popup mode and once in single mode, since each mode starts a
        // different service.
        for (boolean multiple : new boolean[]{true, false}) {
            VideoSettings.getInstance(RuntimeEnvironment.getApplication()).setMultipleView(multiple);
            Activity gallery = Videos.holiday(PopupModeActivity.class);
            Videos.tap(gallery, 0);
            Videos.start(shadowOf(gallery).getNextStartedService());
            String playing = MediaLoader.currentPath;

            // Reloads the gallery, then taps the same video at its position in the reloaded list.
            // The answer must be the already-playing toast, with no new service started.
            gallery.findViewById(R.id.btn).performClick();
            Activity reloaded = Videos.holiday(PopupModeActivity.class);
            Videos.tap(reloaded, Videos.positionOf(playing));
            assertEquals("Video already Playing in Popup", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(reloaded).getNextStartedService());
        }
    }

    /** The media store stand-in, keeping every cursor that it hands out. */
    public static class Recording extends MediaStoreProvider {
        /**
         * Static, so the test and the provider instance that Robolectric builds share it.
         */
        static MediaStoreProvider real;
        /**
         * Static and shared in the same way, and it collects cursors across every query made while
         * the provider is registered.
         */
        static final List<Cursor> handedOut = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Passes the query through and records the cursor before returning it, so a later
            // close by the gallery shows on the recorded object.
            Cursor cursor = real.query(uri, projection, selection, selectionArgs, sortOrder);
            handedOut.add(cursor);
            return cursor;
        }
    }

    /** Holiday (newest video) first with its 3 videos, then Clips with 1. */
    private static void assertFolders(Activity gallery) throws Exception {
        GridView folders = gallery.findViewById(R.id.fragment_create_gallery_listview);
        // Waits until both folder rows have been created as views.
        Videos.settle(() -> folders.getChildCount() == 2);
        assertEquals(2, folders.getAdapter().getCount());
        // The album items' names must equal Videos.HOLIDAY and Videos.CLIPS, while the row text
        // must read "Holiday" and the counts "3" and "1".
        assertEquals(Videos.HOLIDAY, ((AlbumItem) folders.getAdapter().getItem(0)).getName());
        assertEquals(Videos.CLIPS, ((AlbumItem) folders.getAdapter().getItem(1)).getName());
        assertEquals("Holiday", text(folders.getChildAt(0), R.id.list_gallery_album_tv_albumname));
        assertEquals("3", text(folders.getChildAt(0), R.id.list_gallery_album_tv_count));
        assertEquals("1", text(folders.getChildAt(1), R.id.list_gallery_album_tv_count));
    }

    /** Taps a folder and returns the durations its videos show. */
    private static List<String> openFolder(Activity gallery, int position) throws Exception {
        GridView folders = gallery.findViewById(R.id.fragment_create_gallery_listview);
        GridView grid = gallery.findViewById(R.id.gridview);
        folders.performItemClick(folders.getChildAt(position), position, position);
        // After a folder tap, the flipper must show child 1, which is the video grid.
        assertEquals(1, ((ViewFlipper) gallery.findViewById(R.id.fragment_create_gallery_flipper)).getDisplayedChild());
        // Waits until the grid has at least one row before its durations are read.
        Videos.settle(() -> grid.getChildCount() > 0);
        List<String> durations = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            durations.add(text(grid.getChildAt(i), R.id.txtDuration));
        }
        return durations;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
