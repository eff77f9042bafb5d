/*
 * Exercises the floating popup services VideoPopupService1 to 4. The tests cover starting a popup
 * from the popup gallery, its controls, window size and button layout, the limit of three popups,
 * minimizing to a notification and coming back through MyServiceStart, error and mute handling,
 * and the stopping of scheduled work. A popup is reached either through the intent a gallery
 * started, passed to Videos.start, or by starting a service class directly with mode "popup". The
 * helpers read each service's videoView field by name, so one helper fits all four classes, and
 * they take the popup window to be that view's root.
 */
package max.popup.player.circle;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.List;

import device.Accelerometer;
import unnamed.MediaLoader;
import unnamed.VideoSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PopupServiceTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private Application app;

    @Before
    public void setUp() throws Exception {
        Videos.install(temp);
        app = RuntimeEnvironment.getApplication();
        // Multiple-popup mode is on in every test, so successive taps on different videos go to
        // services 1, 2 and 3.
        VideoSettings.getInstance(app).setMultipleView(true);
    }

    @Test
    public void tappedVideoPlaysInAFloatingWindow() throws Exception {
        Activity gallery = Videos.holiday(PopupModeActivity.class);
        Videos.tap(gallery, 1);
        VideoPopupService1 popup = Videos.start(shadowOf(gallery).getNextStartedService());

        // The popup's root view must be attached as a window, a foreground notification must be
        // posted, and video 1 must be loaded and playing.
        assertTrue(popupView(popup).isAttachedToWindow());
        assertNotNull(shadowOf(popup).getLastForegroundNotification());
        assertPlaying(popup.videoView, MediaLoader.videoItems.get(1).getPath());
        assertEquals(ShadowVideoView.START, shadowOf(popup.videoView).getCurrentVideoState());
    }

    @Test
    public void controlsStepMuteResizeMoveHideAndFollowAShake() throws Exception {
        Activity gallery = Videos.holiday(PopupModeActivity.class);
        Videos.tap(gallery, 2);
        VideoPopupService1 popup = Videos.start(shadowOf(gallery).getNextStartedService());
        View window = popupView(popup);
        String[] paths = {MediaLoader.videoItems.get(0).getPath(), MediaLoader.videoItems.get(1).getPath(), MediaLoader.videoItems.get(2).getPath()};

        // Starts on video 2. Forward wraps to 0; back from 0 wraps to 2, and back again goes to 1.
        window.findViewById(R.id.forword_btn).performClick();
        assertPlaying(popup.videoView, paths[0]);
        window.findViewById(R.id.backword_btn).performClick();
        assertPlaying(popup.videoView, paths[2]);
        window.findViewById(R.id.backword_btn).performClick();
        assertPlaying(popup.videoView, paths[1]);

        // Mute takes effect once the next player is prepared. The muted flag is then set and the
        // sound button shows the volume-off icon.
        window.findViewById(R.id.sound).performClick();
        shadowOf(popup.videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertTrue(popup.muted);
        assertEquals(R.drawable.ic_volumeoff, shadowOf(window.findViewById(R.id.sound).getBackground()).getCreatedFromResId());

        // The same layout params object is read again after each click without being fetched anew.
        WindowManager.LayoutParams size = (WindowManager.LayoutParams) window.getLayoutParams();
        // Full screen swaps the axes: the width becomes the screen height, and the height becomes
        // the screen width less 20 dp. A second click restores 225 dp by 330 dp.
        window.findViewById(R.id.fullscreenbtn).performClick();
        assertEquals(popup.screenHeight, size.width);
        assertEquals(popup.screenWidth - popup.dpToPx(20), size.height);
        window.findViewById(R.id.fullscreenbtn).performClick();
        assertEquals(popup.dpToPx(225), size.width);
        assertEquals(popup.dpToPx(330), size.height);

        int y = size.y;
        // Dragging the window down 60 pixels, from y 100 to y 160, moves its y by exactly 60.
        FullScreenPlayerTest.drag(window, 50, 100, 160);
        assertEquals(y + 60, size.y);
        // A drag with no travel acts as a tap, and after a second both the upper and the bottom
        // control bars are hidden.
        FullScreenPlayerTest.drag(window, 50, 100, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, window.findViewById(R.id.upper_layout).getVisibility());
        assertEquals(View.GONE, window.findViewById(R.id.bottom_layout).getVisibility());

        // With autoPlay on, a shake moves the popup from video 1 to video 2.
        VideoSettings.getInstance(app).setAutoPlay(true);
        Accelerometer.shake(app);
        assertPlaying(popup.videoView, paths[2]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyButtonShowsItsWholeWordAtBothWindowSizes() throws Exception {
        Activity gallery = Videos.holiday(PopupModeActivity.class);
        Videos.tap(gallery, 0);
        VideoPopupService1 popup = Videos.start(shadowOf(gallery).getNextStartedService());
        MediaPlayer.OnPreparedListener prepared = shadowOf(popup.videoView).getOnPreparedListener();

        // A plain MediaPlayer reports a video width of 0, and the window is 225 dp wide. A video
        // 320 pixels wide makes the window 310 dp wide.
        prepared.onPrepared(new MediaPlayer());
        assertButtonsFit(popupView(popup), popup.dpToPx(225));
        prepared.onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 320;
            }
        });
        assertButtonsFit(popupView(popup), popup.dpToPx(310));
    }

    @Test
    public void atMostThreePopupsNoVideoTwiceAndCloseFreesASlot() throws Exception {
        // Taps on the same video twice, then on two others, then on one too many, and finally
        // closes the first popup.
        Activity gallery = Videos.holiday(PopupModeActivity.class);
        Videos.tap(gallery, 0);
        VideoPopupService1 first = Videos.start(shadowOf(gallery).getNextStartedService());
        Videos.tap(gallery, 0);
        // The second tap on video 0 is refused with a toast and starts nothing.
        assertEquals("Video already Playing in Popup", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gallery).getNextStartedService());

        Videos.tap(gallery, 1);
        VideoPopupService2 second = Videos.start(shadowOf(gallery).getNextStartedService());
        assertPlaying(second.videoView, MediaLoader.videoItems.get(1).getPath());
        Videos.tap(gallery, 2);
        VideoPopupService3 third = Videos.start(shadowOf(gallery).getNextStartedService());
        assertPlaying(third.videoView, MediaLoader.videoItems.get(2).getPath());
        assertEquals(3, PopupModeActivity.openPopupCount);

        // With three popups open, a fourth tap is refused with the maximum toast, even for a video
        // that is already open.
        Videos.tap(gallery, 1);
        assertEquals(" Maximum 3 popup allows.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gallery).getNextStartedService());

        // Closing the first popup removes its window, stops the service and brings the count down
        // to 2, so the next tap can use VideoPopupService1 again.
        click(popupView(first), R.id.cross);
        assertFalse(popupView(first).isAttachedToWindow());
        assertTrue(shadowOf(first).isStoppedBySelf());
        assertEquals(2, PopupModeActivity.openPopupCount);
        Videos.tap(gallery, 0);
        assertEquals(VideoPopupService1.class.getName(), shadowOf(gallery).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void minimizedPopupComesBackFromItsNotificationWhereItWas() throws Exception {
        Activity gallery = Videos.holiday(PopupModeActivity.class);
        Videos.tap(gallery, 1);
        // Clears the service the gallery tap started. The loop starts each class itself, using the
        // path that the tap left in MediaLoader.currentPath.
        shadowOf(app).clearStartedServices();
        String path = MediaLoader.currentPath;
        List<Class<? extends Service>> popups = List.of(VideoPopupService1.class, VideoPopupService2.class, VideoPopupService3.class, VideoPopupService4.class);
        for (Class<? extends Service> popupClass : popups) {
            Service popup = Videos.start(new Intent(app, popupClass).putExtra("mode", "popup"));
            Vodview video = videoView(popup);
            video.seekTo(5000);

            // Minimizing shows a toast, removes the window and stops the service.
            click(popupView(popup), R.id.minimize);
            assertEquals("You Can Open Popup From Notification", ShadowToast.getTextOfLatestToast());
            assertFalse(popupView(popup).isAttachedToWindow());
            assertTrue(shadowOf(popup).isStoppedBySelf());

            // Unwraps the last notification's PendingIntent into the intent it would send. That
            // intent opens MyServiceStart, which must finish at once and restart the same class at
            // the same path and at 5000 ms.
            Intent tapped = shadowOf(latestNotification().contentIntent).getSavedIntent();
            Activity opened = Robolectric.buildActivity(MyServiceStart.class, tapped).setup().get();
            assertTrue(opened.isFinishing());
            Service resumed = Videos.start(shadowOf(opened).getNextStartedService());
            assertEquals(popupClass, resumed.getClass());
            assertPlaying(videoView(resumed), path);
            assertEquals(5000, videoView(resumed).getCurrentPosition());
            // Closes the resumed popup, so the next class starts from a clean state.
            click(popupView(resumed), R.id.cross);
        }
    }

    @Test
    public void everyPopupRetriesA1080VideoOnceStepsBackPastAnErrorOnceAndMutesOneVideo() throws Exception {
        Videos.tap(Videos.holiday(PopupModeActivity.class), 0);
        String[] paths = {MediaLoader.videoItems.get(0).getPath(), MediaLoader.videoItems.get(1).getPath(), MediaLoader.videoItems.get(2).getPath()};
        // Expected sizes convert dp to pixels by rounding. For example, 310 dp at density 2.0
        // gives (int)(620 + 0.5), which is 620.
        float density = app.getResources().getDisplayMetrics().density;
        for (Class<? extends Service> popupClass : List.of(VideoPopupService1.class, VideoPopupService2.class, VideoPopupService3.class, VideoPopupService4.class)) {
            Service popup = Videos.start(new Intent(app, popupClass).putExtra("mode", "popup"));
            View window = popupView(popup);
            ShadowVideoView video = shadowOf(videoView(popup));
            // The first video reports 240×1080. One error then reloads the same video, index 0,
            // and a second error moves on to index 1.
            video.getOnPreparedListener().onPrepared(sized(240, 1080));

            video.getOnErrorListener().onError(null, 1, 0);
            assertPlaying(videoView(popup), paths[0]);
            video.getOnErrorListener().onError(null, 1, 0);
            assertPlaying(videoView(popup), paths[1]);
            // After these errors, back goes to index 2 and then to index 1.
            window.findViewById(R.id.backword_btn).performClick();
            assertPlaying(videoView(popup), paths[2]);
            window.findViewById(R.id.backword_btn).performClick();
            assertPlaying(videoView(popup), paths[1]);

            // Mute applies when the next video is prepared. Moving forward and preparing again
            // widens the window to 310 dp and shows the volume-on icon, and muting again shows
            // volume-off.
            window.findViewById(R.id.sound).performClick();
            video.getOnPreparedListener().onPrepared(sized(240, 320));
            assertEquals(R.drawable.ic_volumeoff, shadowOf(window.findViewById(R.id.sound).getBackground()).getCreatedFromResId());
            window.findViewById(R.id.forword_btn).performClick();
            video.getOnPreparedListener().onPrepared(sized(320, 240));
            assertEquals((int) (310 * density + 0.5f), window.getLayoutParams().width);
            assertEquals(R.drawable.ic_volumeon, shadowOf(window.findViewById(R.id.sound).getBackground()).getCreatedFromResId());
            window.findViewById(R.id.sound).performClick();
            video.getOnPreparedListener().onPrepared(sized(320, 240));
            assertEquals(R.drawable.ic_volumeoff, shadowOf(window.findViewById(R.id.sound).getBackground()).getCreatedFromResId());
            click(window, R.id.cross);
        }
    }

    @Test
    public void aClosedMinimizedOrLeftPopupStopsUpdatingAndIsNotRestarted() throws Exception {
        Videos.tap(Videos.holiday(PopupModeActivity.class), 0);
        for (Class<? extends Service> popupClass : List.of(VideoPopupService1.class, VideoPopupService2.class, VideoPopupService3.class, VideoPopupService4.class)) {
            // Covers every pair of the four service classes and the three closing buttons: cross,
            // minimize and back.
            for (int button : new int[]{R.id.cross, R.id.minimize, R.id.back}) {
                Intent intent = new Intent(app, popupClass).putExtra("mode", "popup");
                ServiceController<? extends Service> controller = Robolectric.buildService(popupClass, intent).create().startCommand(0, 1);
                // The service must return START_NOT_STICKY, so the system does not recreate it
                // after killing the process.
                assertEquals(Service.START_NOT_STICKY, controller.get().onStartCommand(intent, 0, 3));
                View window = popupView(controller.get());
                window.findViewById(R.id.forword_btn).performClick();
                window.findViewById(R.id.backword_btn).performClick();
                click(window, button);
                controller.destroy();
                // After destroy and 30 seconds of idling, nothing is left scheduled on the main
                // looper. The class name in the message shows which service failed.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
                assertEquals(popupClass.getSimpleName(), Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
            }
        }
    }

    @Test
    public void backOpensTheHomeScreenAndClosesThePopup() throws Exception {
        Activity gallery = Videos.holiday(PopupModeActivity.class);
        Videos.tap(gallery, 0);
        VideoPopupService1 popup = Videos.start(shadowOf(gallery).getNextStartedService());

        // Back must start HomeActivity, stop the service and remove its window.
        click(popupView(popup), R.id.back);

        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(popup).isStoppedBySelf());
        assertFalse(popupView(popup).isAttachedToWindow());
    }

    /** A tap on one of a popup's buttons, and what the main thread does after it. */
    private static void click(View window, int button) {
        window.findViewById(button).performClick();
        // Runs the work the click posted to the main thread, such as removing the window, before
        // the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each row's buttons lie side by side inside the window, each word on one line. */
    private static void assertButtonsFit(View window, int width) {
        WindowManager.LayoutParams size = (WindowManager.LayoutParams) window.getLayoutParams();
        assertEquals(width, size.width);
        // Measures and lays out the window at exactly its params' size, the size it would be given
        // on screen.
        window.measure(MeasureSpec.makeMeasureSpec(size.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size.height, MeasureSpec.EXACTLY));
        window.layout(0, 0, size.width, size.height);
        int[][] rows = {{R.id.back, R.id.sound, R.id.fullscreenbtn, R.id.minimize, R.id.cross}, {R.id.suffle_btn, R.id.backword_btn, R.id.play_btn, R.id.forword_btn}};
        for (int[] row : rows) {
            int left = 0;
            for (int id : row) {
                TextView button = window.findViewById(id);
                // Each button must start at or after the previous button's right edge, so none
                // overlap. A line count of 1 means its word did not wrap.
                assertTrue(button.getText() + " overlaps", button.getLeft() >= left);
                assertEquals(button.getText() + " breaks", 1, button.getLineCount());
                left = button.getRight();
            }
            // The last button's right edge must stay inside the window's width.
            assertTrue(left <= size.width);
        }
    }

    /** A player whose video is width by height pixels. */
    static MediaPlayer sized(int width, int height) {
        // Only the two size getters are overridden, which is enough for the prepared listeners to
        // read the video's dimensions.
        return new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return width;
            }

            @Override
            public int getVideoHeight() {
                return height;
            }
        };
    }

    private static Vodview videoView(Service popup) throws Exception {
        // Reads the field named videoView declared on the service's own class, so one helper fits
        // all four popup services.
        return (Vodview) popup.getClass().getDeclaredField("videoView").get(popup);
    }

    private static View popupView(Service popup) throws Exception {
        // The popup window is taken to be the root of the video view's hierarchy.
        return videoView(popup).getRootView();
    }

    private Notification latestNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // The most recently posted notification, which is the one the popup minimized just before
        // posted.
        return posted.get(posted.size() - 1);
    }

    /**
     * Checks only the URI the video view was given, not the service's static path.
     */
    private static void assertPlaying(Vodview video, String path) {
        assertEquals(path, shadowOf(video).getVideoURIString());
    }
}
