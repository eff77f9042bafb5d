/*
 * Plays a list of videos in a floating overlay window that is run by a foreground service.
 * onCreate builds the window parameters, inflates and adds the popup, and posts the foreground
 * notification. onStartCommand then picks the source: a resumed item, the path from the popup
 * list, or the fullscreen player's path and position. currentIndex points into
 * MediaLoader.videoItems and is shared by the rewind and forward buttons, the shake, completion
 * and error handlers, which wrap around at the ends of the list. positionHandler repeats
 * PositionUpdater every 100 ms, and controlsHandler runs ControlsHider 20 seconds after a start or
 * the last tap.
 */
package max.popup.player.circle;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.app.NotificationCompat;
import com.github.tbouron.shakedetector.library.ShakeDetector;

import unnamed.VideoSettings;
import unnamed.OverlayWindow;
import unnamed.TimeFormatter;
import unnamed.MediaLoader;

/**
 * Runs as a started service that also receives shake callbacks; onBind returns null, so clients
 * cannot bind to it.
 */
@SuppressLint("WrongConstant")
public class VideoPopupService2 extends Service implements ShakeDetector.OnShakeListener {
    OverlayWindow overlayWindow;
    /**
     * True while the window is in the enlarged state set by ResizeClickListener;
     * CloseClickListener also checks it to decide whether overlayWindow must be hidden.
     */
    boolean resized = false;
    boolean initialized = false;
    /**
     * Request code of the content PendingIntent; with FLAG_UPDATE_CURRENT, each call to
     * createContentIntent updates the same pending intent instead of adding a new one.
     */
    protected int requestCode = 6;
    /**
     * The screen size is read once in onCreate; the video size is set on each prepare by the
     * sizing listener and drives the window shape in resize, pinch scaling and the retry check in
     * ErrorListener.
     */
    int screenWidth, screenHeight, videoWidth, videoHeight;
    /**
     * Flipped by VolumePreparedListener on each volume click and reset to false by the sizing
     * listener whenever a prepare goes through it.
     */
    public boolean volumeMuted;
    /**
     * Kept in a field so VolumePreparedListener can put it back after handling its single prepare.
     */
    private MediaPlayer.OnPreparedListener sizingListener;
    /**
     * Static and assigned in onCreate; OnShake reads its autoplay setting.
     */
    public static VideoSettings settings;
    /**
     * Position in MediaLoader.videoItems of the item that is playing, seeded from
     * PopupModeActivity.selectedPosition in initViews.
     */
    private int currentIndex = 0;
    /**
     * Set to 2 by ErrorListener, so the next rewind click steps back one extra slot and sets it
     * back to 1.
     */
    private int errorState = 1;
    Button shuffleButton;
    private View popupView;
    /**
     * When true, the completion handler moves on to the next item in list order, wrapping to index
     * 0; when false, playback stops at the end of the item.
     */
    private boolean shuffleOn = false;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Drives the PositionUpdater loop; scheduleProgressUpdate and the seek bar listener remove and
     * repost its callback.
     */
    private Handler positionHandler = new Handler();
    private Runnable positionUpdater;
    /**
     * Posts ControlsHider after 20 seconds; a single tap and the close and minimize buttons remove
     * the pending post.
     */
    private Handler controlsHandler = new Handler();
    RelativeLayout upperLayout;
    RelativeLayout videoFrame;
    private ScaleGestureDetector scaleDetector;
    Vodview videoView;
    Runnable controlsHider;
    TextView durationText, currentPosText;
    /**
     * The same channel id is used by onCreate and by showPopupNotification, so creating the
     * channel a second time reuses the existing channel.
     */
    String channelId = "max.popup.player.circle";
    String channelName = "Channel Two";
    Button backButton, volumeButton;
    Button playButton, forwardButton, rewindButton, resizeButton, closeButton, minimizeButton;
    LinearLayout bottomLayout;
    SeekBar seekBar;
    private GestureDetector gestureDetector;
    private Notification notification;
    private TimeFormatter timeFormatter;
    /**
     * These statics outlive a single service instance: MinimizeClickListener stores savedPosition
     * and returnState, and the next onStartCommand reads them to resume currentUrl.
     */
    public static String playingUrl = null, currentUrl;
    public static int returnState;
    public static int savedPosition = 0;
    public static String lastUrl = "";
    /**
     * Read from the "mode" intent extra; the value "popup" loads MediaLoader.currentPath, and any
     * other value continues from FullScreenPlayer.
     */
    String mode = "";
    boolean completed = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        timeFormatter = new TimeFormatter();
        settings = VideoSettings.getInstance(this);
        ShakeDetector.create(this, this);
        // Below API 26, TYPE_PHONE is used; from API 26 onward, apps must use
        // TYPE_APPLICATION_OVERLAY for overlay windows.
        final int LAYOUT_FLAG;
        // In pixels, taken only here, so later changes of display size are not reflected in these
        // fields.
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        overlayWindow = new OverlayWindow(getApplicationContext());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        // The window wraps its content until the first prepare sets a fixed size;
        // FLAG_NOT_FOCUSABLE leaves key input to the windows behind the popup.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // With CENTER gravity, x and y are offsets from the screen centre, and the drag handler
        // adds finger movement to them.
        layoutParams.gravity = Gravity.CENTER;

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // initViews adds the popup with layoutParams, so layoutParams and windowManager must be
        // set before this call.
        initViews();
        gestureDetector = new GestureDetector(this, new GestureListener());
        // From API 26, a notification needs an existing channel, so the channel is created before
        // the builder uses its id; id 500 keeps the service in the foreground while it plays.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification mNotification = new Notification.Builder(getApplicationContext(), channelId)
                    .setSmallIcon(R.drawable.icon)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentIntent(createContentIntent())
                    .build();
            // The ongoing flag keeps the user from swiping the foreground notification away.
            mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
            startForeground(500, mNotification);
        } else {
            // Before API 26 there are no channels, so the compat builder is used without one.
            Notification mNotification = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.icon)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentIntent(createContentIntent())
                    .build();
            mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
            startForeground(500, mNotification);
        }
    }

    private void initViews() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent; its window size and position come from layoutParams
        // when it is added.
        popupView = inflater.inflate(R.layout.mypopup, null);
        scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
        videoView = popupView.findViewById(R.id.myvodView1);
        bottomLayout = popupView.findViewById(R.id.bottom_layout);
        upperLayout = popupView.findViewById(R.id.upper_layout);
        videoFrame = popupView.findViewById(R.id.video_frm);
        seekBar = popupView.findViewById(R.id.mplayer_seekbar);
        // The seek bar works in percent, 0 to 100; PositionUpdater and onStopTrackingTouch convert
        // between percent and milliseconds through timeFormatter.
        seekBar.setProgress(0);
        seekBar.setMax(100);
        playButton = popupView.findViewById(R.id.play_btn);
        forwardButton = popupView.findViewById(R.id.forword_btn);
        rewindButton = popupView.findViewById(R.id.backword_btn);
        resizeButton = popupView.findViewById(R.id.fullscreenbtn);
        shuffleButton = popupView.findViewById(R.id.suffle_btn);
        closeButton = popupView.findViewById(R.id.cross);
        minimizeButton = popupView.findViewById(R.id.minimize);
        volumeButton = popupView.findViewById(R.id.sound);
        backButton = popupView.findViewById(R.id.back);
        currentPosText = popupView.findViewById(R.id.mplayer_curpos);
        durationText = popupView.findViewById(R.id.mplayer_maxpos);
        // Starting index for navigation; onStartCommand may load a URL from another source without
        // changing this index.
        currentIndex = PopupModeActivity.selectedPosition;
        positionUpdater = new PositionUpdater();
        controlsHider = new ControlsHider();

        // Sets the time labels once before playback starts; PositionUpdater keeps them up to date
        // afterwards.
        long duration = videoView.getDuration();
        currentPosText.setText(timeFormatter.formatDuration(videoView.getCurrentPosition()));
        durationText.setText(timeFormatter.formatDuration(duration));
        windowManager.getDefaultDisplay().getWidth();
        windowManager.getDefaultDisplay().getHeight();
        playButton.setOnClickListener(new PlayPauseClickListener());
        resizeButton.setOnClickListener(new ResizeClickListener());
        closeButton.setOnClickListener(new CloseClickListener());
        // Records in PopupModeActivity's static flags that popup3Enabled is on and the other two
        // are off; CloseClickListener later sets popup2Enabled back to true.
        PopupModeActivity.popup1Enabled = false;
        PopupModeActivity.popup2Enabled = false;
        PopupModeActivity.popup3Enabled = true;
        minimizeButton.setOnClickListener(new MinimizeClickListener());
        volumeButton.setOnClickListener(new VolumeClickListener());
        backButton.setOnClickListener(new HomeClickListener());
        shuffleButton.setOnClickListener(new ShuffleClickListener());
        videoView.setOnCompletionListener(new CompletionListener());
        videoView.setOnErrorListener(new ErrorListener());
        // Steps back one item, or wraps to the last item from index 0. After an error skip
        // (errorState 2), it first undoes that skip. For example, index 2 fails, ErrorListener
        // moves to 3, and rewind then goes to 2 and plays 1.
        rewindButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorState == 2) {
                    currentIndex = currentIndex - 1;
                    errorState = 1;
                }
                if (currentIndex > 0) {
                    try {
                        // The path is read before currentIndex changes, so if get throws, the
                        // index is left as it was and the catch below absorbs the error.
                        playingUrl = MediaLoader.videoItems.get(currentIndex - 1).path;
                        currentIndex = currentIndex - 1;
                        currentUrl = playingUrl;
                        videoView.setVideoURI(Uri.parse(playingUrl));
                        seekBar.setProgress(0);
                        seekBar.setMax(100);
                        videoView.start();
                        playButton.setBackgroundResource(R.drawable.ic_pause);
                        scheduleProgressUpdate();
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        playingUrl = MediaLoader.videoItems.get(MediaLoader.videoItems.size() - 1).path;
                        currentUrl = playingUrl;
                        videoView.setVideoURI(Uri.parse(playingUrl));
                        seekBar.setProgress(0);
                        seekBar.setMax(100);
                        videoView.start();
                        scheduleProgressUpdate();
                        currentIndex = MediaLoader.videoItems.size() - 1;
                    } catch (Exception e) {

                    }
                }
            }
        });
        // Advances one item, or wraps to index 0 from the last one. For example, with three items,
        // index 2 goes to 0.
        forwardButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex < MediaLoader.videoItems.size() - 1) {
                    try {
                        playingUrl = MediaLoader.videoItems.get(currentIndex + 1).path;
                        currentIndex = currentIndex + 1;
                        currentUrl = playingUrl;
                        videoView.setVideoURI(Uri.parse(playingUrl));
                        seekBar.setProgress(0);
                        seekBar.setMax(100);
                        playButton.setBackgroundResource(R.drawable.ic_pause);
                        videoView.start();
                        scheduleProgressUpdate();
                    } catch (Exception e) {

                    }
                } else {
                    playingUrl = MediaLoader.videoItems.get(0).path;
                    currentIndex = 0;
                    videoView.setVideoURI(Uri.parse(playingUrl));
                    currentUrl = playingUrl;
                    seekBar.setProgress(0);
                    seekBar.setMax(100);
                    playButton.setBackgroundResource(R.drawable.ic_pause);
                    videoView.start();
                    scheduleProgressUpdate();
                }
            }
        });
        scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
        gestureDetector = new GestureDetector(this, new GestureListener());
        // Drags the window. On ACTION_DOWN it stores the window origin and the raw touch point. On
        // ACTION_MOVE the new origin is the stored origin plus the finger's movement: x 40,
        // pressed at raw 300, moved to 350 gives x 90. Raw screen coordinates are used because the
        // view moves along with the finger.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            // This refers to the same LayoutParams object as the service field, so dragging and
            // the sizing code change one shared set of values.
            WindowManager.LayoutParams layoutParams = VideoPopupService2.this.layoutParams;
            double x;
            double y;
            double pressedX;
            double pressedY;

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // Both detectors see every event before the drag switch, so a tap or pinch is
                // detected even while the window is being moved.
                gestureDetector.onTouchEvent(event);
                scaleDetector.onTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x = layoutParams.x;
                        y = layoutParams.y;
                        pressedX = event.getRawX();
                        pressedY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        layoutParams.x = (int) (x + (event.getRawX() - pressedX));
                        layoutParams.y = (int) (y + (event.getRawY() - pressedY));
                        windowManager.updateViewLayout(popupView, layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });
        // The update loop is paused while the thumb is dragged so it doesn't jump back. On
        // release, the percent is converted to milliseconds with scaleMillis, the video seeks
        // there, and the loop restarts.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                positionHandler.removeCallbacks(positionUpdater);
                videoView.seekTo(timeFormatter.scaleMillis(seekBar.getProgress(), videoView.getDuration()));
                scheduleProgressUpdate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                positionHandler.removeCallbacks(positionUpdater);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });
        // An exception from addView is caught here, and the service goes on without a visible
        // popup.
        try {
            windowManager.addView(popupView, layoutParams);
        } catch (Exception e) {

        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // If the intent is null, getStringExtra throws, mode keeps its earlier value, and the
            // hide timer is not posted.
            mode = intent.getStringExtra("mode");
            controlsHandler.postDelayed(controlsHider, 20000);
        } catch (Exception e) {

        }
        // Sizes the window to the video's aspect: portrait or square gets 225x330 dp, landscape
        // 310x200 dp (300x210 below API 14), with the sound on. VolumeClickListener replaces this
        // listener for one prepare.
        videoView.setOnPreparedListener(sizingListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Example: a 1920x1080 video has width greater than height, so on API 14 and above
                // the window becomes 310x200 dp, or 620x400 px at density 2.
                videoHeight = mp.getVideoHeight();
                videoWidth = mp.getVideoWidth();
                if (videoWidth <= videoHeight) {
                    Log.d("height==", "ldcds");
                    layoutParams.width = toPx(225);
                    layoutParams.height = toPx(330);
                    windowManager.updateViewLayout(popupView, layoutParams);
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        layoutParams.width = toPx(300);
                        layoutParams.height = toPx(210);
                        windowManager.updateViewLayout(popupView, layoutParams);
                    } else {
                        layoutParams.width = toPx(310);
                        layoutParams.height = toPx(200);
                        windowManager.updateViewLayout(popupView, layoutParams);

                    }
                }
                mp.setVolume(100, 100);
                volumeButton.setBackgroundResource(R.drawable.ic_volumeon);
                volumeMuted = false;
            }
        });
        // Picking the source and starting playback are two separate steps. With returnState 400,
        // the saved currentUrl is loaded at savedPosition; otherwise mode chooses the path. Each
        // step swallows its own exceptions.
        try {
            if (returnState == 400) {
                videoView.setVideoURI(Uri.parse(currentUrl));
                videoView.seekTo(savedPosition);
                videoView.start();
                scheduleProgressUpdate();
            } else {
                if (mode.equals("popup")) {
                    currentUrl = MediaLoader.currentPath;
                    lastUrl = currentUrl;
                    videoView.setVideoURI(Uri.parse(currentUrl));
                } else {
                    // Any mode other than "popup" takes the fullscreen player's path; the second
                    // block then seeks to that player's current position, so playback goes on from
                    // where it was.
                    currentUrl = FullScreenPlayer.currentVideoPath;
                    lastUrl = currentUrl;
                    videoView.setVideoURI(Uri.parse(currentUrl));

                }
            }

        } catch (Exception e) {
        }
        try {
            if (returnState == 400) {
                // Set to 3 after a resume, so the next start takes the normal path unless 400 is
                // set again.
                returnState = 3;
            } else {
                if (mode.equals("popup")) {
                    videoView.start();
                    seekBar.setProgress(0);
                    seekBar.setMax(100);
                    scheduleProgressUpdate();
                } else {
                    videoView.seekTo(FullScreenPlayer.videoView.getCurrentPosition());
                    videoView.start();
                    seekBar.setProgress(0);
                    seekBar.setMax(100);
                    scheduleProgressUpdate();
                }
            }

        } catch (Exception e) {
        }
        // START_NOT_STICKY: if the system kills the service, it is not recreated unless a new
        // start intent arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the 100 ms loop so it does not keep reading the player and updating views after
        // the service is gone.
        positionHandler.removeCallbacks(positionUpdater);
    }

    public int toPx(int x) {
        // Converts dp to pixels, rounding to the nearest pixel: 225 dp at density 2.75 gives
        // 618.75 + 0.5, truncated to 619.
        final float scale = getResources().getDisplayMetrics().density;
        int pixels = (int) (x * scale + 0.5f);
        return pixels;
    }

    public void scheduleProgressUpdate() {
        // Removing the callback first keeps only one update chain running; without it, every call
        // would start another loop firing every 100 ms.
        positionHandler.removeCallbacks(positionUpdater);
        positionHandler.postDelayed(positionUpdater, 100);
    }

    private void toggleControls() {
        // isShown also needs the ancestors to be visible; if either bar is hidden, both are shown
        // again.
        if (upperLayout.isShown() && bottomLayout.isShown()) {
            bottomLayout.setVisibility(View.GONE);
            upperLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            upperLayout.setVisibility(View.VISIBLE);
            bottomLayout.invalidate();
            upperLayout.invalidate();
        }
    }

    /**
     * Posts a separate notification (the minimize button uses id 2, not the foreground id 500)
     * whose tap opens MyServiceStart. FLAG_AUTO_CANCEL removes it once tapped.
     */
    private void showPopupNotification(int notificationId) {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            notification = new Notification.Builder(getApplicationContext(), channelId)
                    .setContentTitle("open popup video_view")
                    .setContentText("open popup video_view")
                    .setTicker("Notification!")
                    .setContentIntent(createContentIntent())
                    .setSmallIcon(R.drawable.icon)
                    .setTicker("click open popup")
                    .setWhen(System.currentTimeMillis())
                    .build();
            notification.flags = notification.flags | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
            final NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.notify(notificationId, notification);
        } else {
            notification = new Notification.Builder(getApplicationContext())
                    .setContentTitle("open popup video_view")
                    .setContentText("open popup video_view")
                    .setTicker("Notification!")
                    .setContentIntent(createContentIntent())
                    .setSmallIcon(R.drawable.icon)
                    .setTicker("click open popup")
                    .setWhen(System.currentTimeMillis())
                    .build();
            notification.flags = notification.flags | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
            final NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.notify(notificationId, notification);
        }
    }

    /**
     * Every notification in this class opens MyServiceStart through this intent.
     */
    private PendingIntent createContentIntent() {
        return PendingIntent.getActivity(this, requestCode,
                new Intent(this, MyServiceStart.class), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Shake detector callback. With autoplay on, it advances to the next item or wraps to index 0
     * after the last.
     */
    @Override
    public void OnShake() {
        // Shaking does nothing while autoplay is off.
        if (settings.isAutoPlay()) {
            try {
                if (currentIndex < MediaLoader.videoItems.size() - 1) {
                    playingUrl = MediaLoader.videoItems.get(currentIndex + 1).path;
                    currentIndex = currentIndex + 1;
                    currentUrl = playingUrl;
                    videoView.setVideoURI(Uri.parse(playingUrl));
                    seekBar.setProgress(0);
                    seekBar.setMax(100);
                    playButton.setBackgroundResource(R.drawable.ic_pause);
                    videoView.start();
                    scheduleProgressUpdate();
                    // Returning here skips the wrap to index 0 below; any exception while
                    // advancing also ends the handler.
                    return;
                }
            } catch (Exception e) {
                return;
            }
            playingUrl = MediaLoader.videoItems.get(0).path;
            currentIndex = 0;
            videoView.setVideoURI(Uri.parse(playingUrl));
            currentUrl = playingUrl;
            seekBar.setProgress(0);
            seekBar.setMax(100);
            playButton.setBackgroundResource(R.drawable.ic_pause);
            videoView.start();
            scheduleProgressUpdate();
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Each single tap resets the 20-second timer, so the controls stay up for 20 seconds
            // after the last tap.
            controlsHandler.removeCallbacks(controlsHider);
            controlsHandler.postDelayed(controlsHider, 20000);
            toggleControls();
            return true;
        }
    }

    /**
     * Resizes both the video view and the window while the user pinches.
     */
    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        private int width;
        private int height;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // The starting size is taken from the view at the start of the pinch; every later
            // onScale multiplies it further.
            width = videoView.getWidth();
            height = videoView.getHeight();
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // getScaleFactor is relative to the previous scale event, so the factors add up over
            // the pinch: width 600 with factor 1.1 becomes 660. The int fields truncate each
            // product.
            width *= detector.getScaleFactor();
            height *= detector.getScaleFactor();
            if (videoHeight > videoWidth) {
                // A new size is applied only if the width stays above 100 dp and the height stays
                // below the screen height; otherwise the computed size still carries on to the
                // next event.
                if (width > toPx(100) && height < screenHeight) {
                    videoView.setDimensions(width, height);
                    layoutParams.width = width;
                    layoutParams.height = height;
                    windowManager.updateViewLayout(popupView, layoutParams);
                }
            } else {
                if (width > toPx(100) && height < screenHeight) {
                    videoView.setDimensions(width, height);
                    layoutParams.width = width;
                    layoutParams.height = height;
                    windowManager.updateViewLayout(popupView, layoutParams);
                }
            }
            return true;
        }
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    }

    class PlayPauseClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The button shows the action that is now available: the play icon while paused, the
            // pause icon while playing.
            if (videoView.isPlaying()) {
                playButton.setBackgroundResource(R.drawable.ic_play);
                videoView.pause();
            } else {
                playButton.setBackgroundResource(R.drawable.ic_pause);
                videoView.start();
            }
        }
    }

    class ResizeClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Toggles between the aspect-based popup size (the same sizes the sizing listener
            // uses) and a screen-sized window with overlayWindow shown.
            if (resized) {
                resized = false;
                overlayWindow.hide();
                resizeButton.setBackgroundResource(R.drawable.ic_resize);
                if (videoWidth <= videoHeight) {
                    layoutParams.width = toPx(225);
                    layoutParams.height = toPx(330);
                    windowManager.updateViewLayout(popupView, layoutParams);
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        layoutParams.width = toPx(300);
                        layoutParams.height = toPx(210);
                        windowManager.updateViewLayout(popupView, layoutParams);
                    } else {
                        layoutParams.width = toPx(310);
                        layoutParams.height = toPx(200);
                        windowManager.updateViewLayout(popupView, layoutParams);

                    }
                }
            } else {
                resized = true;
                overlayWindow.show();
                videoView.setDimensions(screenWidth, screenHeight);
                // The window height comes from the screen width less 20 dp, and the window width
                // from the screen height.
                layoutParams.height = screenWidth - toPx(20);
                layoutParams.width = screenHeight;
                resizeButton.setBackgroundResource(R.drawable.ic_resize);
                windowManager.updateViewLayout(popupView, layoutParams);
            }
        }
    }

    class CloseClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The pending hide is removed so ControlsHider does not act on views after the window
            // is removed.
            controlsHandler.removeCallbacks(controlsHider);
            if (resized) {
                overlayWindow.hide();
            }
            // Updates PopupModeActivity's static bookkeeping: popup2Enabled on, popup2Id set to 4,
            // and the open count reduced by one.
            PopupModeActivity.popup2Enabled = true;
            currentUrl = null;
            PopupModeActivity.popup2Id = 4;
            PopupModeActivity.openPopupCount--;
            windowManager.removeView(popupView);
            stopSelf();
        }
    }

    class MinimizeClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            controlsHandler.removeCallbacks(controlsHider);
            try {
                Toast.makeText(VideoPopupService2.this, "You Can Open Popup From Notification", Toast.LENGTH_SHORT).show();
                // The position and returnState 300 stay in statics after the service stops;
                // onStartCommand resumes from savedPosition only when returnState is 400.
                savedPosition = videoView.getCurrentPosition();
                returnState = 300;
                showPopupNotification(2);
                stopSelf();
                windowManager.removeView(popupView);
            } catch (Exception e) {
            }
        }
    }

    class VolumeClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                // Reloading the current URL forces a new prepare, and the mute toggle only happens
                // in that prepare callback; the position is saved first so playback continues at
                // the same point.
                int pos = videoView.getCurrentPosition();
                videoView.setVideoURI(Uri.parse(currentUrl));
                videoView.seekTo(pos);
                videoView.start();
            } catch (Exception e) {
            }
            // This replaces the sizing listener from onStartCommand for the reload's prepare only;
            // the mute toggle then hands later prepares back to it.
            videoView.setOnPreparedListener(new VolumePreparedListener());
        }

        /**
         * Flips mute once per volume click: if it was muted, full volume and the on icon;
         * otherwise volume 0 and the off icon. It then hands future prepares back to the sizing
         * listener.
         */
        class VolumePreparedListener implements MediaPlayer.OnPreparedListener {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (volumeMuted) {
                    mp.setVolume(100, 100);
                    volumeButton.setBackgroundResource(R.drawable.ic_volumeon);
                    volumeMuted = false;
                } else {
                    mp.setVolume(0, 0);
                    volumeButton.setBackgroundResource(R.drawable.ic_volumeoff);
                    volumeMuted = true;
                }
                videoView.setOnPreparedListener(sizingListener);
            }
        }
    }

    class HomeClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            Intent i = new Intent(VideoPopupService2.this, HomeActivity.class);
            // The activity is started from a service context, which has no task of its own, so
            // FLAG_ACTIVITY_NEW_TASK is needed.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            stopSelf();
            windowManager.removeView(popupView);
        }
    }

    class ShuffleClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Only flips the flag and the icon; the change takes effect in CompletionListener when
            // the current item ends.
            if (shuffleOn) {
                shuffleOn = false;
                shuffleButton.setBackgroundResource(R.drawable.ic_shuffle_off);
                Toast.makeText(getApplicationContext(), "Shuffle is OFF", Toast.LENGTH_SHORT).show();
            } else {
                shuffleOn = true;
                shuffleButton.setBackgroundResource(R.drawable.ic_shuffle_on);
                Toast.makeText(getApplicationContext(), "Shuffle is ON", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class CompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // With shuffle on, the next item starts, or index 0 after the last item; with shuffle
            // off, nothing new is loaded.
            if (shuffleOn) {
                if (currentIndex < MediaLoader.videoItems.size() - 1) {
                    try {
                        playingUrl = MediaLoader.videoItems.get(currentIndex + 1).path;
                        currentIndex = currentIndex + 1;
                        currentUrl = playingUrl;
                        videoView.setVideoURI(Uri.parse(playingUrl));
                        seekBar.setProgress(0);
                        seekBar.setMax(100);
                        videoView.start();
                        scheduleProgressUpdate();
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        playingUrl = MediaLoader.videoItems.get(0).path;
                        currentIndex = 0;
                        currentUrl = playingUrl;
                        videoView.setVideoURI(Uri.parse(playingUrl));
                        seekBar.setProgress(0);
                        seekBar.setMax(100);
                        videoView.start();
                        scheduleProgressUpdate();
                    } catch (Exception e) {

                    }
                }
            }
            // The icon matches the outcome: pause while a following item plays, play once playback
            // has stopped.
            if (shuffleOn) {
                playButton.setBackgroundResource(R.drawable.ic_pause);
            } else {
                playButton.setBackgroundResource(R.drawable.ic_play);
            }
        }
    }

    private class ErrorListener implements MediaPlayer.OnErrorListener {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Marks that an error happened, so the next rewind also undoes the index step taken
            // below.
            errorState = 2;
            if (videoHeight == 1080) {
                // The item is retried once: with the height cleared, a second error skips it.
                videoHeight = 0;
                try {
                    playingUrl = MediaLoader.videoItems.get(currentIndex).path;
                    final Uri uri = Uri.parse(playingUrl);
                    currentUrl = playingUrl;
                    videoView.setVideoURI(uri);
                    seekBar.setProgress(0);
                    seekBar.setMax(100);
                    videoView.start();
                    scheduleProgressUpdate();
                } catch (Exception e) {
                }
            } else if (currentIndex < MediaLoader.videoItems.size() - 1) {
                try {
                    playingUrl = MediaLoader.videoItems.get(currentIndex + 1).path;
                    currentIndex = currentIndex + 1;
                    final Uri uri = Uri.parse(playingUrl);
                    currentUrl = playingUrl;
                    videoView.setVideoURI(uri);
                    seekBar.setProgress(0);
                    seekBar.setMax(100);
                    videoView.start();
                    scheduleProgressUpdate();
                } catch (Exception e) {
                }
            } else {
                currentUrl = null;
                stopSelf();
                windowManager.removeView(popupView);
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        }
    }

    class PositionUpdater implements Runnable {
        @Override
        public void run() {
            // Reads the player, updates both labels and the percent seek bar, then reposts itself;
            // the loop runs until a removeCallbacks call stops it.
            long duration = videoView.getDuration();
            long current = videoView.getCurrentPosition();
            durationText.setText(timeFormatter.formatDuration(duration));
            currentPosText.setText(timeFormatter.formatDuration(current));
            seekBar.setProgress(timeFormatter.progressPercent(current, duration));
            positionHandler.postDelayed(this, 100);
        }
    }

    class ControlsHider implements Runnable {
        @Override
        public void run() {
            // Only hides: calling toggleControls with the bars already hidden would show them, so
            // the check keeps the timer from reopening them.
            if (upperLayout.isShown() && bottomLayout.isShown()) {
                toggleControls();
            }
        }
    }
}
