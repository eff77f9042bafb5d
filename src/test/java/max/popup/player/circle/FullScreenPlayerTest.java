/*
 * Drives the full-screen player through Robolectric. Each test opens the player from the gallery
 * on a chosen video index, then acts on it: it taps buttons, fires the video view's completion,
 * error or prepared listener, shakes the device, rotates it or drags a finger across it.
 * Assertions read the player's static videoView and currentVideoPath, so they see whichever player
 * instance last set them, and button icons are told apart by the drawable resource each background
 * was built from. The drag helper here is also used by the popup tests.
 */
package max.popup.player.circle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

import device.Accelerometer;
import unnamed.MediaLoader;
import unnamed.VideoSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FullScreenPlayerTest {
    /**
     * Gives each test a new folder, which setUp hands to Videos.install before any screen is
     * built.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before the application is fetched and before any gallery or player exists, so each
        // test starts from its own installed videos.
        Videos.install(temp);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void playsTheTappedVideoAndPlayPauseToggles() throws Exception {
        // Opens the second video of the first folder. START shows that playback began without any
        // tap.
        FullScreenPlayer player = Videos.playerFromGallery(1).setup().get();
        ShadowVideoView video = shadowOf(FullScreenPlayer.videoView);
        assertEquals(MediaLoader.videoItems.get(1).getPath(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // The first tap pauses and shows the play icon, and the second resumes and shows the pause
        // icon. The icon always shows what the next tap will do.
        player.findViewById(R.id.play_btn).performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals(R.drawable.ic_play, background(player, R.id.play_btn));
        player.findViewById(R.id.play_btn).performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(R.drawable.ic_pause, background(player, R.id.play_btn));
    }

    @Test
    public void nextAndPreviousWrapAroundTheFolder() throws Exception {
        // Starts on the last of three videos. Forward from index 2 wraps to 0 and then goes to 1;
        // back from 1 goes to 0, and back from 0 wraps to 2.
        FullScreenPlayer player = Videos.playerFromGallery(2).setup().get();

        player.findViewById(R.id.forword_btn).performClick();
        assertPlaying(MediaLoader.videoItems.get(0).getPath());
        player.findViewById(R.id.forword_btn).performClick();
        assertPlaying(MediaLoader.videoItems.get(1).getPath());
        player.findViewById(R.id.backword_btn).performClick();
        assertPlaying(MediaLoader.videoItems.get(0).getPath());
        player.findViewById(R.id.backword_btn).performClick();
        assertPlaying(MediaLoader.videoItems.get(2).getPath());
    }

    @Test
    public void completionMovesOnOnlyWithShuffleOn() throws Exception {
        FullScreenPlayer player = Videos.playerFromGallery(1).setup().get();
        ShadowVideoView video = shadowOf(FullScreenPlayer.videoView);

        // With shuffle off, completion keeps the same video and leaves the play icon showing, so
        // playback has stopped rather than moved on.
        video.getOnCompletionListener().onCompletion(null);
        assertPlaying(MediaLoader.videoItems.get(1).getPath());
        assertEquals(R.drawable.ic_play, background(player, R.id.play_btn));

        // With shuffle on, the shuffle icon switches, and the next completion moves from index 1
        // to index 2 and plays it, shown by the pause icon.
        player.findViewById(R.id.suffle_btn).performClick();
        assertEquals(R.drawable.ic_shuffle_on, background(player, R.id.suffle_btn));
        video.getOnCompletionListener().onCompletion(null);
        assertPlaying(MediaLoader.videoItems.get(2).getPath());
        assertEquals(R.drawable.ic_pause, background(player, R.id.play_btn));
    }

    @Test
    public void shakeMovesToTheNextVideoOnlyWithShakeToShuffleOn() throws Exception {
        // The autoPlay setting decides what a shake does. With it off, a shake leaves video 0 in
        // place.
        VideoSettings.getInstance(app).setAutoPlay(false);
        // Only the controller is kept; the player stays alive, so the shake later reaches it.
        Videos.playerFromGallery(0).setup();
        Accelerometer.shake(app);
        assertPlaying(MediaLoader.videoItems.get(0).getPath());

        // With autoPlay on, the same shake moves from index 0 to index 1.
        VideoSettings.getInstance(app).setAutoPlay(true);
        Accelerometer.shake(app);
        assertPlaying(MediaLoader.videoItems.get(1).getPath());
    }

    @Test
    public void tapTogglesTheControlsAndEdgeDragsSetVolumeAndBrightness() throws Exception {
        FullScreenPlayer player = Videos.playerFromGallery(0).setup().get();
        View screen = player.findViewById(R.id.root_view);
        View controls = player.findViewById(R.id.myplayer);
        // The root view's laid-out size. Every drag position below is a fraction of it.
        int width = screen.getWidth();
        int height = screen.getHeight();

        // A drag with no vertical travel acts as a tap. The first one hides the controls and the
        // second shows them again; the one-second idle lets the posted UI work run first.
        drag(screen, width / 2f, height / 2f, height / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, controls.getVisibility());
        drag(screen, width / 2f, height / 2f, height / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, controls.getVisibility());
        // Left alone for 20 seconds, the shown controls hide by themselves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(View.GONE, controls.getVisibility());

        // Drags count in parts of the display's height: half of it up, on the right, is half the
        // volume; a fifth of it up, on the left, is brightness 0.5 + 0.2.
        int display = player.getWindowManager().getDefaultDisplay().getHeight();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Volume starts at 0, so the value after the drag is exactly what the drag added.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // Right edge, at 95% of the width, dragged up by half the display height. The expected
        // volume is the integer half of the maximum, for example 7 for a maximum of 15.
        drag(screen, width * 0.95f, height * 0.9f, height * 0.9f - display * 0.5f);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Left edge, at 5% of the width, dragged up a fifth of the display. The window brightness
        // is compared with a 0.01 tolerance because it is a float.
        drag(screen, width * 0.05f, height * 0.9f, height * 0.9f - display * 0.2f);
        assertEquals(0.7f, player.getWindow().getAttributes().screenBrightness, 0.01f);
    }

    @Test
    public void playbackErrorWithoutShuffleClosesThePlayer() throws Exception {
        FullScreenPlayer player = Videos.playerFromGallery(0).setup().get();
        // With shuffle off, the error listener must report the error as handled by returning true,
        // and the player must be finishing.
        assertTrue(shadowOf(FullScreenPlayer.videoView).getOnErrorListener().onError(null, 1, 0));
        assertTrue(player.isFinishing());
    }

    @Test
    public void popupButtonGoesOnInAPopupFromTheSamePositionAndCloses() throws Exception {
        FullScreenPlayer player = Videos.playerFromGallery(1).setup().get();
        String playing = MediaLoader.videoItems.get(1).getPath();
        // Seeks to 4000 ms, so the test can check that the popup picks up the same position.
        FullScreenPlayer.videoView.seekTo(4000);

        player.findViewById(R.id.popup_btn).performClick();

        assertTrue(player.isFinishing());
        // The service the player started must be VideoPopupService1, and its intent must carry
        // mode "fullscreen".
        Intent started = shadowOf(player).getNextStartedService();
        assertEquals(VideoPopupService1.class.getName(), started.getComponent().getClassName());
        assertEquals("fullscreen", started.getStringExtra("mode"));
        // Builds and starts that service from the same intent. It must load the path that was
        // playing, sit at 4000 ms and be playing.
        VideoPopupService1 popup = Robolectric.buildService(VideoPopupService1.class, started).create().startCommand(0, 1).get();
        assertEquals(playing, VideoPopupService1.currentVideoUrl);
        ShadowVideoView popupVideo = shadowOf(popup.videoView);
        assertEquals(playing, popupVideo.getVideoURIString());
        assertEquals(4000, popup.videoView.getCurrentPosition());
        assertEquals(ShadowVideoView.START, popupVideo.getCurrentVideoState());
    }

    @Test
    public void popupButtonKeepsThePlayerOpenForA1080VideoAndKnowsAVideoAlreadyInAPopup() throws Exception {
        FullScreenPlayer player = Videos.playerFromGallery(1).setup().get();
        // Puts the same video into a popup through the popup gallery, so that the player's second
        // popup tap meets a video that is already in a popup.
        String playing = FullScreenPlayer.currentVideoPath;
        Activity popupGallery = Videos.holiday(PopupModeActivity.class);
        Videos.tap(popupGallery, Videos.positionOf(playing));
        Videos.start(shadowOf(popupGallery).getNextStartedService());
        ShadowVideoView video = shadowOf(FullScreenPlayer.videoView);

        // Once prepared at 1080×720, the popup button leaves the player open.
        video.getOnPreparedListener().onPrepared(PopupServiceTest.sized(1080, 720));
        player.findViewById(R.id.popup_btn).performClick();
        assertFalse(player.isFinishing());
        // Once prepared again at 320×240, the button refuses with a toast because the video is
        // already in a popup, and it starts no service.
        video.getOnPreparedListener().onPrepared(PopupServiceTest.sized(320, 240));
        player.findViewById(R.id.popup_btn).performClick();
        assertEquals("Video already Playing in Popup", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(player).getNextStartedService());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void rotatingToLandscapeFitsTheScreenAndLeavingStopsTheProgressUpdates() throws Exception {
        ActivityController<FullScreenPlayer> controller = Videos.playerFromGallery(0).setup();
        // Appends +land to the qualifiers and delivers the new configuration to the running
        // player. The player's root view must then take the display's full width and height.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(app.getResources().getConfiguration());
        Display display = controller.get().getWindowManager().getDefaultDisplay();
        ViewGroup.LayoutParams root = controller.get().findViewById(R.id.root_view).getLayoutParams();
        assertEquals(display.getWidth(), root.width);
        assertEquals(display.getHeight(), root.height);

        // Tearing the activity down must also stop its repeating progress updates. After 30
        // seconds of idling, nothing is left scheduled on the main looper, which reads as
        // Duration.ZERO.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /** A finger down at (x, fromY), moved up or down to toY in steps, and lifted. */
    static void drag(View view, float x, float fromY, float toY) {
        // All events share one down time. Each move comes 10 ms after the previous one, and the
        // lift comes 120 ms after the down.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten even steps from fromY to toY. For example, a drag from 100 to 160 passes 106,
            // 112 and so on up to 160.
            float y = fromY + (toY - fromY) * step / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /**
     * Checks both the player's static path and the URI given to the video view, so the two must
     * agree.
     */
    private static void assertPlaying(String path) {
        assertEquals(path, FullScreenPlayer.currentVideoPath);
        assertEquals(path, shadowOf(FullScreenPlayer.videoView).getVideoURIString());
    }

    /**
     * Returns the resource id that the button's background drawable was created from, which tells
     * the icons apart.
     */
    private static int background(Activity player, int button) {
        return shadowOf(player.findViewById(button).getBackground()).getCreatedFromResId();
    }
}
