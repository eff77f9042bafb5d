/*
 * Runs a floating video player as a foreground service, drawing an inflated popup layout in its
 * own overlay window above other apps. onCreate builds the window parameters, calls setupViews to
 * wire controls and add the window, then starts the foreground notification; onStartCommand
 * installs the sizing listener and loads the video from a saved URL, MediaLoader.currentPath or
 * FullScreenPlayer.currentVideoPath. Next, Previous, shake, completion and error handlers share
 * playlistIndex and step through MediaLoader.videoItems, each loading a path, resetting the seek
 * bar and restarting the 100 ms progress poll. Static savedUrl, savedPosition and resumeState
 * outlive the instance, so a later start can resume what a minimized popup was playing. Drags,
 * pinches and the fullscreen toggle all edit the one layoutParams object and push it with
 * updateViewLayout.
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

@SuppressLint("WrongConstant")
public class VideoPopupService4 extends Service implements ShakeDetector.OnShakeListener {
    /**
     * Fetched in onCreate; OnShake reads it so a shake changes video only while auto-play is
     * enabled.
     */
    public static VideoSettings settings;
    /**
     * URL of the video last loaded; the volume reload and the resume path reuse it. Close and the
     * end-of-list error path set it to null.
     */
    public static String savedUrl;
    /**
     * Playback position in milliseconds stored by Minimize; the resume path seeks to it.
     */
    public static int savedPosition = 0;
    /**
     * When this is 2000, onStartCommand resumes savedUrl at savedPosition and then sets it to 3.
     * Minimize sets it to 1000.
     */
    public static int resumeState;
    public static String popupUrl = "";
    /**
     * Path of the playlist item a navigation handler picked; each handler copies it into savedUrl.
     */
    public static String currentUrl = null;
    /**
     * True while the volume is zero; VolumeReadyListener flips it and the sizing listener resets
     * it to false with full volume.
     */
    public boolean muted;
    /**
     * Kept in a field so VolumeReadyListener can put it back after its one-off prepare.
     */
    private MediaPlayer.OnPreparedListener sizingListener;
    Vodview videoView;
    Button closeButton;
    Button minimizeButton;
    Button resizeButton;
    Button playButton;
    Button shuffleButton;
    Runnable hideRunnable;
    Button forwardButton;
    Button backwardButton;
    SeekBar seekBar;
    Button soundButton;
    Button backButton;
    /**
     * Set from the "mode" extra; "popup" loads MediaLoader.currentPath and any other value loads
     * FullScreenPlayer's path.
     */
    String mode = "";
    boolean hasRun = false;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    /**
     * Index into MediaLoader.videoItems of the item playing; setupViews seeds it from
     * PopupModeActivity.selectedPosition.
     */
    private int playlistIndex = 0;
    private WindowManager windowManager;
    /**
     * 1 in normal play, 2 after the error listener ran; PreviousClickListener reads it and sets it
     * back to 1.
     */
    private int errorState = 1;
    /**
     * True while the popup fills the screen; Close reads it to decide whether the overlay window
     * must be hidden too.
     */
    boolean fullscreen = false;
    LinearLayout bottomLayout;
    RelativeLayout videoFrame;
    RelativeLayout upperLayout;
    boolean isStarted = false;
    protected int hiddenVisibility = View.GONE;
    /**
     * Both set in onPrepared from the media; comparing them chooses the portrait or landscape
     * window size.
     */
    int videoWidth;
    int videoHeight;
    TextView curPosText;
    TextView maxPosText;
    /**
     * Runs ProgressUpdater on the looper of the thread that built the service, so the UI can be
     * touched from it.
     */
    private Handler progressHandler = new Handler();
    private Runnable progressRunnable;
    private boolean shuffle = false;
    private TimeFormatter timeFormatter;
    /**
     * Display size taken once in onCreate; fullscreen uses it as the window size and pinch scaling
     * as the height limit.
     */
    int screenWidth;
    int screenHeight;
    OverlayWindow overlayWindow;
    /**
     * Posts HideControlsTask 20 seconds after a start command or after the last single tap.
     */
    private Handler hideHandler = new Handler();
    /**
     * Built in onCreate and shared by dragging, sizing, pinching and fullscreen; each change is
     * pushed with updateViewLayout.
     */
    private WindowManager.LayoutParams layoutParams;
    private View popupView;
    private Notification notification;
    /**
     * Channel id shared by the foreground notification and the minimize notification.
     */
    String channelId = "max.popup.player.circle";
    String channelName = "Channel Three";

    @SuppressLint("RtlHardcoded")
    @Override
    public void onCreate() {
        super.onCreate();

        // Used only to read the screen size; the windowManager field below is the one that hosts
        // the popup.
        WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        timeFormatter = new TimeFormatter();
        settings = VideoSettings.getInstance(this);
        // Registers this service as the shake listener, so shakes arrive in OnShake.
        ShakeDetector.create(this, this);
        screenWidth = mWindowManager.getDefaultDisplay().getWidth();
        screenHeight = mWindowManager.getDefaultDisplay().getHeight();
        overlayWindow = new OverlayWindow(getApplicationContext());
        // From API 26 overlay windows must use TYPE_APPLICATION_OVERLAY, older versions use
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input to whatever app is underneath.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        } else {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        }
        // With this gravity, x is the offset from the left edge and y from the vertical center, so
        // drag deltas can be added straight to them.
        layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Must come after layoutParams and windowManager exist, because setupViews adds the window
        // with both.
        setupViews();
        gestureDetector = new GestureDetector(this, new TapListener());


        // From API 26 the channel has to exist before a notification can use it. The same id 600
        // is passed to startForeground in both branches.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(mChannel);
            Notification notification = new Notification.Builder(getApplicationContext())
                    .setChannelId(channelId)
                    .setSmallIcon(R.drawable.icon).setContentTitle(getResources().getString(R.string.app_name))
                    .setContentIntent(createContentIntent()).build();
            // Marking the notification ongoing keeps the user from swiping it away while the
            // service runs.
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
             startForeground(600, notification);
        } else {
            NotificationCompat.Builder nb = new NotificationCompat.Builder(getApplicationContext());
            nb.setSmallIcon(R.drawable.icon);
            nb.setContentTitle(getResources().getString(R.string.app_name));
            nb.setContentIntent(createContentIntent());
            Notification notification = nb.build();
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            startForeground(600, notification);
        }
    }

    private void setupViews() {
        // Inflated with no parent because the view becomes the root of its own window.
        popupView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mypopup, null);
        scaleDetector = new ScaleGestureDetector(VideoPopupService4.this, new ScaleListener());
        windowManager.getDefaultDisplay().getWidth();
        windowManager.getDefaultDisplay().getHeight();
        videoView = popupView.findViewById(R.id.myvodView1);
        bottomLayout = popupView.findViewById(R.id.bottom_layout);
        upperLayout = popupView.findViewById(R.id.upper_layout);
        videoFrame = popupView.findViewById(R.id.video_frm);
        seekBar = popupView.findViewById(R.id.mplayer_seekbar);
        // The seek bar works in percent: 0 to 100 of the current video's duration.
        seekBar.setProgress(0);
        seekBar.setMax(100);
        playButton = popupView.findViewById(R.id.play_btn);
        forwardButton = popupView.findViewById(R.id.forword_btn);
        backwardButton = popupView.findViewById(R.id.backword_btn);
        resizeButton = popupView.findViewById(R.id.fullscreenbtn);
        shuffleButton = popupView.findViewById(R.id.suffle_btn);
        closeButton = popupView.findViewById(R.id.cross);
        minimizeButton = popupView.findViewById(R.id.minimize);
        soundButton = popupView.findViewById(R.id.sound);
        backButton = popupView.findViewById(R.id.back);
        curPosText = popupView.findViewById(R.id.mplayer_curpos);
        maxPosText = popupView.findViewById(R.id.mplayer_maxpos);
        // Next and Previous step from the item the user picked in PopupModeActivity.
        playlistIndex = PopupModeActivity.selectedPosition;
        progressRunnable = new ProgressUpdater();
        hideRunnable = new HideControlsTask();
        long duration = videoView.getDuration();
        curPosText.setText(timeFormatter.formatDuration(videoView.getCurrentPosition()));
        maxPosText.setText(timeFormatter.formatDuration(duration));
        playButton.setOnClickListener(new PlayPauseClickListener());
        resizeButton.setOnClickListener(new FullscreenClickListener());
        closeButton.setOnClickListener(new CloseClickListener());
        minimizeButton.setOnClickListener(new MinimizeClickListener());
        soundButton.setOnClickListener(new VolumeClickListener());
        backButton.setOnClickListener(new HomeClickListener());
        forwardButton.setOnClickListener(new NextClickListener());
        backwardButton.setOnClickListener(new PreviousClickListener());
        shuffleButton.setOnClickListener(new ShuffleClickListener());
        // Without shuffle, playback just stops at the end and the button shows the play icon; with
        // shuffle, the next item starts.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With shuffle on, continue with the next item and wrap around at the end
                if (shuffle) {
                    // With 5 items, index 3 moves on to 4, while index 4 fails this test and wraps
                    // to item 0.
                    if (playlistIndex < MediaLoader.videoItems.size() - 1) {
                        try {
                            String prev = MediaLoader.videoItems.get(playlistIndex + 1).path;
                            currentUrl = prev;
                            playlistIndex++;
                            savedUrl = currentUrl;
                            videoView.setVideoURI(Uri.parse(currentUrl));
                            seekBar.setProgress(0);
                            seekBar.setMax(100);
                            videoView.start();
                            scheduleProgressUpdate();
                        } catch (Exception e) {
                        }

                    } else {
                        try {
                            String prev = MediaLoader.videoItems.get(0).path;
                            currentUrl = prev;
                            playlistIndex = 0;
                            savedUrl = currentUrl;
                            videoView.setVideoURI(Uri.parse(currentUrl));
                            seekBar.setProgress(0);
                            seekBar.setMax(100);
                            videoView.start();
                            scheduleProgressUpdate();
                        } catch (Exception e) {
                        }
                    }
                }
                // Shuffle implies a new item is playing, so the button offers pause; otherwise it
                // offers play.
                if (shuffle) {
                    playButton.setBackgroundResource(R.drawable.ic_pause);
                } else {
                    playButton.setBackgroundResource(R.drawable.ic_play);
                }
            }

        });

        // Returning true marks the error handled, so VideoView neither shows its own error dialog
        // nor calls the completion listener.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The next Previous press first steps the index back one extra place and resets this.
                errorState = 2;
                // Retry the same item once for 1080p videos, otherwise skip to the next one or close at the end
                if (videoHeight == 1080) {
                    // With the height cleared, a second error skips the item.
                    videoHeight = 0;
                    try {
                        String prev = MediaLoader.videoItems.get(playlistIndex).path;
                        currentUrl = prev;
                        Uri uri = Uri.parse(currentUrl);
                        savedUrl = currentUrl;
                        videoView.setVideoURI(uri);
                        seekBar.setProgress(0);
                        seekBar.setMax(100);
                        videoView.start();
                        scheduleProgressUpdate();
                    } catch (Exception e) {
                    }
                } else {
                    // Otherwise skip to the next item; at the last item the service stops,
                    // savedUrl is cleared and the window is removed.
                    if (playlistIndex < MediaLoader.videoItems.size() - 1) {
                        try {
                            String prev = MediaLoader.videoItems.get(playlistIndex + 1).path;
                            currentUrl = prev;
                            playlistIndex++;
                            Uri uri = Uri.parse(currentUrl);
                            savedUrl = currentUrl;
                            videoView.setVideoURI(uri);
                            seekBar.setProgress(0);
                            seekBar.setMax(100);
                            videoView.start();
                            scheduleProgressUpdate();
                        } catch (Exception e) {
                        }
                    } else {
                        savedUrl = null;
                        VideoPopupService4.this.stopSelf();
                        windowManager.removeView(popupView);
                    }
                }
                return true;
            }
        });

        scaleDetector = new ScaleGestureDetector(VideoPopupService4.this, new ScaleListener());
        gestureDetector = new GestureDetector(this, new TapListener());
        // params is the same object as layoutParams, so a drag keeps any size set elsewhere and
        // sizing keeps the drag position.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            WindowManager.LayoutParams params = layoutParams;
            private double startX;
            private double startY;
            private double downRawX;
            private double downRawY;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Both detectors see every event first, so taps toggle the controls and pinches
                // resize while drags still move the window.
                gestureDetector.onTouchEvent(event);
                scaleDetector.onTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the view itself moves under the
                        // finger and its local coordinates would shift.
                        startX = params.x;
                        startY = params.y;
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: down at raw (100, 400) with the window at (20, 0), then a move
                        // to (150, 380) places the window at (70, -20).
                        double moveX = event.getRawX() - downRawX;
                        double moveY = event.getRawY() - downRawY;
                        params.x = (int) (startX + moveX);
                        params.y = (int) (startY + moveY);
                        windowManager.updateViewLayout(popupView, params);
                        break;
                }
                // Returning false leaves the event unconsumed so the view's own touch handling
                // still runs.
                return false;
            }

        });


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Polling stays stopped during the seek so it cannot overwrite the chosen
                // progress; then the 0 to 100 value is turned into milliseconds of the duration.
                progressHandler.removeCallbacks(progressRunnable);
                int mseek = timeFormatter.scaleMillis(seekBar.getProgress(), videoView.getDuration());
                videoView.seekTo(mseek);
                scheduleProgressUpdate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the poller while the finger drags the thumb so the thumb is not moved back
                // under it.
                progressHandler.removeCallbacks(progressRunnable);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });
        // If adding the window fails, the exception is ignored and no popup appears.
        try {
            windowManager.addView(popupView, layoutParams);
        } catch (Exception e) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null: the service is only started, never bound.
        return null;
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel: 225 dp at density 2.0 gives 450.5,
     * which becomes 450.
     */
    public int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
     /**
      * Removing first keeps repeated calls from stacking several polling loops; the first tick
      * comes after 100 ms and ProgressUpdater then reposts itself.
      */
     public void scheduleProgressUpdate() {
        progressHandler.removeCallbacks(progressRunnable);
        progressHandler.postDelayed(progressRunnable, 100);
    }
    /**
     * isShown also needs every ancestor visible. Both bars are hidden only when both are showing;
     * if just one is showing, both become visible.
     */
    private void toggleControls() {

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
     * Posts a separate notification under the given id; Minimize uses id 3. Ongoing plus
     * auto-cancel means it can't be swiped but goes away once tapped.
     */
    private void showNotification(int notificationId) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(mChannel);
            notification = new Notification.Builder(getApplicationContext())
                    .setChannelId(channelId)
                    .setContentTitle("open popup video_view")
                    .setContentText("open popup video_view")
                    .setTicker("Notification!")
                    .setContentIntent(createContentIntent())
                    .setSmallIcon(R.drawable.icon).setTicker("click open popup")
                    .setWhen(System.currentTimeMillis())
                    .build();
            // ORs into the existing flags instead of replacing them, so flags the builder set are
            // kept.
            notification.flags = notification.flags | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(notificationId, notification);
        } else {
            notification = new Notification.Builder(getApplicationContext())
                    .setContentTitle("open popup video_view")
                    .setContentText("open popup video_view")
                    .setTicker("Notification!")
                    .setContentIntent(createContentIntent())
                    .setSmallIcon(R.drawable.icon).setTicker("click open popup")
                    .setWhen(System.currentTimeMillis())
                    .build();
            notification.flags = notification.flags | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Opens MyServiceStart. Request code 7 with FLAG_UPDATE_CURRENT means both notifications share
     * one PendingIntent, updated in place.
     */
    private PendingIntent createContentIntent() {
        Intent notificationIntent = new Intent(this, MyServiceStart.class);
        return PendingIntent.getActivity(this, 7,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Runs on every startService call, so each one reinstalls the sizing listener and reloads a
     * video.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A missing extra leaves mode null; the controls are then set to auto-hide 20 seconds
            // from now.
            mode = intent.getStringExtra("mode");
            hideHandler.postDelayed(hideRunnable, 20000);
        } catch (Exception e) {
        }
        // Every prepare that goes through this listener resizes the window to the video's shape
        // and resets the volume to full, unmuted.
        videoView.setOnPreparedListener(sizingListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoHeight = mediaPlayer.getVideoHeight();
                videoWidth = mediaPlayer.getVideoWidth();
                // Example: a 720x1280 video is portrait and gets 225x330 dp; a 1920x1080 one gets
                // 310x200 dp, or 300x210 dp below API 14.
                if (videoWidth <= videoHeight) {
                    Log.d("height==", "ldcds");
                    layoutParams.width = dpToPx(225);
                    layoutParams.height = dpToPx(330);
                    windowManager.updateViewLayout(popupView, layoutParams);
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        layoutParams.width = dpToPx(300);
                        layoutParams.height = dpToPx(210);
                        windowManager.updateViewLayout(popupView, layoutParams);
                    } else {
                        layoutParams.width = dpToPx(310);
                        layoutParams.height = dpToPx(200);
                        windowManager.updateViewLayout(popupView, layoutParams);
                    }
                }
                mediaPlayer.setVolume(100, 100);
                soundButton.setBackgroundResource(R.drawable.ic_volumeon);
                muted = false;
            }

        });

        // This block only chooses and sets the URI; starting playback happens in the next block.
        try {
            if (resumeState == 2000) {
                videoView.setVideoURI(Uri.parse(savedUrl));
                videoView.seekTo(savedPosition);
                videoView.start();

                scheduleProgressUpdate();
            } else {
                if (mode.equals("popup")) {
                    String videoUrl = MediaLoader.currentPath;
                    savedUrl = videoUrl;
                    popupUrl = videoUrl;
                    Uri uri = Uri.parse(videoUrl);
                    videoView.setVideoURI(uri);
                } else {
                    String videoUrl = FullScreenPlayer.currentVideoPath;
                    savedUrl = videoUrl;
                    popupUrl = videoUrl;
                    Uri uri = Uri.parse(videoUrl);
                    videoView.setVideoURI(uri);
                }
            }
        } catch (Exception e) {
        }
        // The resume path already started playback, so it only moves resumeState to 3 and a later
        // start takes the normal path. Other modes start at the fullscreen player's current
        // position so playback continues where it left off.
        try {
            if (resumeState == 2000) {
                resumeState = 3;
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

        // If the system kills the service, it is not recreated.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the progress loop so it no longer reads the player or updates views after
        // destruction.
        progressHandler.removeCallbacks(progressRunnable);
    }
	
   /**
    * Only with auto-play enabled, a shake advances to the next item, or wraps to the first after
    * the last; an exception in the advance branch ends the handler.
    */
   @Override
    public void OnShake() {
       if(settings.isAutoPlay()) {
           try {
               if (playlistIndex < MediaLoader.videoItems.size() - 1) {
                   String prev = MediaLoader.videoItems.get(playlistIndex + 1).path;
                   currentUrl = prev;
                   playlistIndex++;
                   savedUrl = currentUrl;
                   videoView.setVideoURI(Uri.parse(currentUrl));
                   seekBar.setProgress(0);
                   seekBar.setMax(100);
                   playButton.setBackgroundResource(R.drawable.ic_pause);
                   videoView.start();
                   scheduleProgressUpdate();
                   return;
               }
           } catch (Exception e) {
               return;
           }
           // Reached only when the current item is the last, so the shake wraps to index 0.
           String prev = MediaLoader.videoItems.get(0).path;
           currentUrl = prev;
           playlistIndex = 0;
           videoView.setVideoURI(Uri.parse(currentUrl));
           savedUrl = currentUrl;
           seekBar.setProgress(0);
           seekBar.setMax(100);
           playButton.setBackgroundResource(R.drawable.ic_pause);
           videoView.start();
           scheduleProgressUpdate();
       }
    }

    /**
     * Reads duration and position, writes both time labels, sets the seek bar to the position's
     * share of the duration, and reposts itself every 100 ms until removed.
     */
    class ProgressUpdater implements Runnable {
        @Override
        public void run() {


            long duration = videoView.getDuration();

            long currentPos = videoView.getCurrentPosition();

            maxPosText.setText(timeFormatter.formatDuration(duration));

            curPosText.setText(timeFormatter.formatDuration(currentPos));

            seekBar.setProgress(timeFormatter.progressPercent(currentPos, duration));
            progressHandler.postDelayed(this, 100);


        }
    }

    /**
     * A confirmed single tap, one not followed by a second tap, restarts the 20-second hide timer
     * and toggles the control bars.
     */
    class TapListener extends GestureDetector.SimpleOnGestureListener {
        private TapListener() {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            hideHandler.removeCallbacks(hideRunnable);
            hideHandler.postDelayed(hideRunnable, 20000);
            toggleControls();
            return true;
        }

    }

    /**
     * onScaleBegin takes the video view's current size, and each onScale multiplies it further, so
     * the size grows or shrinks over the whole pinch.
     */
    class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        private int scaledHeight;
        private int scaledWidth;

        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The compound assignment casts back to int, so each step drops the fraction: 620 px
            // times 1.1 becomes 682.
            scaledWidth *= detector.getScaleFactor();
            scaledHeight *= detector.getScaleFactor();
            if (videoHeight > videoWidth) {
                // The new size is applied only while the width stays above 100 dp and the height
                // stays below the screen height; otherwise the window keeps its last size.
                if ((scaledWidth > dpToPx(100)) && scaledHeight < screenHeight) {
                    videoView.setDimensions(scaledWidth, scaledHeight);
                    layoutParams.width = scaledWidth;
                    layoutParams.height = scaledHeight;
                    windowManager.updateViewLayout(popupView, layoutParams);
                }
            } else {
                if ((scaledWidth > dpToPx(100)) && scaledHeight < screenHeight) {
                    videoView.setDimensions(scaledWidth, scaledHeight);
                    layoutParams.width = scaledWidth;
                    layoutParams.height = scaledHeight;
                    windowManager.updateViewLayout(popupView, layoutParams);
                }
            }
            return true;
        }


        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Starting from the view's real size means each pinch continues from what is on
            // screen, not from an old value.
            scaledWidth = videoView.getWidth();
            scaledHeight = videoView.getHeight();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }

    /**
     * Acts only when both bars are visible, so the timer hides them and cannot bring back bars
     * that are already hidden.
     */
    class HideControlsTask implements Runnable {
        @Override
        public void run() {
            if (upperLayout.isShown() && bottomLayout.isShown()) {
                toggleControls();
            }
        }
    }

    /**
     * Only the completion listener reads shuffle; when it is on, the end of a video starts the
     * next one.
     */
    class ShuffleClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if (shuffle) {
                shuffle = false;
                shuffleButton.setBackgroundResource(R.drawable.ic_shuffle_off);
                Toast.makeText(getApplicationContext(), "Shuffle is OFF", Toast.LENGTH_SHORT).show();
            } else {
                shuffle = true;
                shuffleButton.setBackgroundResource(R.drawable.ic_shuffle_on);
                Toast.makeText(getApplicationContext(), "Shuffle is ON", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Moves to the previous item, wrapping from index 0 to the last item.
     */
    class PreviousClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // After an error skipped from item 3 to 4, this steps 4 back to 3 and the code below
            // plays 2, going past the failed item.
            if (errorState == 2) {
                playlistIndex = playlistIndex - 1;
                errorState = 1;
            }
            // After the extra step, index 0 may have become -1; either way the test fails and
            // playback wraps to the last item.
            if (playlistIndex > 0) {
                try {
                    String prev = MediaLoader.videoItems.get(playlistIndex - 1).path;
                    currentUrl = prev;
                    playlistIndex = playlistIndex - 1;
                    savedUrl = currentUrl;
                    videoView.setVideoURI(Uri.parse(currentUrl));
                    seekBar.setProgress(0);
                    seekBar.setMax(100);
                    videoView.start();
                    playButton.setBackgroundResource(R.drawable.ic_pause);
                    scheduleProgressUpdate();

                } catch (Exception e) {
                }
            } else {
                try {
                    String prev = MediaLoader.videoItems.get(MediaLoader.videoItems.size() - 1).path;
                    currentUrl = prev;
                    savedUrl = currentUrl;
                    videoView.setVideoURI(Uri.parse(currentUrl));
                    seekBar.setProgress(0);
                    seekBar.setMax(100);
                    videoView.start();
                    scheduleProgressUpdate();
                    playlistIndex = MediaLoader.videoItems.size() - 1;
                } catch (Exception e) {
                }
            }

        }

    }

    /**
     * Moves to the next item, wrapping to index 0 after the last; the wrap branch runs outside the
     * try, so its exceptions are not caught.
     */
    class NextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (playlistIndex < MediaLoader.videoItems.size() - 1) {
                try {
                    String prev = MediaLoader.videoItems.get(playlistIndex + 1).path;
                    currentUrl = prev;
                    playlistIndex++;
                    savedUrl = currentUrl;
                    videoView.setVideoURI(Uri.parse(currentUrl));
                    seekBar.setProgress(0);
                    seekBar.setMax(100);
                    playButton.setBackgroundResource(R.drawable.ic_pause);
                    videoView.start();
                    scheduleProgressUpdate();
                } catch (Exception e) {
                }
            } else {
                String prev = MediaLoader.videoItems.get(0).path;
                currentUrl = prev;
                playlistIndex = 0;
                videoView.setVideoURI(Uri.parse(currentUrl));
                savedUrl = currentUrl;
                seekBar.setProgress(0);
                seekBar.setMax(100);
                playButton.setBackgroundResource(R.drawable.ic_pause);
                videoView.start();
                scheduleProgressUpdate();

            }
        }

    }

    /**
     * Opens HomeActivity, then stops the service and removes the popup.
     */
    class HomeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(VideoPopupService4.this, HomeActivity.class);
            // A Service has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            VideoPopupService4.this.stopSelf();
            windowManager.removeView(popupView);
        }
    }

    class VolumeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Reload the current video at the same position so the new volume applies once it is prepared
            try {
                int m = videoView.getCurrentPosition();
                videoView.setVideoURI(Uri.parse(savedUrl));
                videoView.seekTo(m);
                videoView.start();
            } catch (Exception e) {
            }
            // This replaces the sizing listener set in onStartCommand for the reload's prepare
            // only; the volume toggle then hands later prepares back to it.
            videoView.setOnPreparedListener(new VolumeReadyListener());
        }

        class VolumeReadyListener implements MediaPlayer.OnPreparedListener {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The reload's prepare flips the state. The first press mutes (0, 0), the next restores
                // (100, 100), and the button icon follows.
                if (muted) {
                    mediaPlayer.setVolume(100, 100);
                    soundButton.setBackgroundResource(R.drawable.ic_volumeon);
                    muted = false;
                } else {
                    mediaPlayer.setVolume(0, 0);
                    soundButton.setBackgroundResource(R.drawable.ic_volumeoff);
                    muted = true;
                }
                videoView.setOnPreparedListener(sizingListener);
            }
        }
    }

    /**
     * Stores the position and resumeState 1000, posts notification 3, then stops the service and
     * removes the window, keeping savedUrl for a later start.
     */
    class MinimizeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // The pending auto-hide is cancelled so it does not run against a removed window.
            hideHandler.removeCallbacks(hideRunnable);
            try {
                Toast.makeText(VideoPopupService4.this, "You Can Open Popup From Notification", Toast.LENGTH_SHORT).show();
                savedPosition = videoView.getCurrentPosition();
                resumeState = 1000;
                showNotification(3);
                VideoPopupService4.this.stopSelf();
                windowManager.removeView(popupView);
            } catch (Exception e) {
            }
        }


    }

    /**
     * Clears savedUrl and updates the popup4Id and openPopupCount statics of PopupModeActivity
     * before removing the window and stopping.
     */
    class CloseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            hideHandler.removeCallbacks(hideRunnable);
            // The overlay window is shown only while in fullscreen, so it is hidden before the
            // popup goes.
            if (fullscreen) {
                overlayWindow.hide();

            }
            savedUrl = null;
            PopupModeActivity.popup4Id = 1;
            PopupModeActivity.openPopupCount--;
            windowManager.removeView(popupView);
            VideoPopupService4.this.stopSelf();

        }
    }

    /**
     * Leaving fullscreen hides the overlay and restores the size the sizing listener picks for the
     * video's shape; entering shows the overlay and fills the screen.
     */
    class FullscreenClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (fullscreen) {
                fullscreen = false;
                overlayWindow.hide();
                resizeButton.setBackgroundResource(R.drawable.ic_resize);
                if (videoWidth <= videoHeight) {
                    layoutParams.width = dpToPx(225);
                    layoutParams.height = dpToPx(330);
                    windowManager.updateViewLayout(popupView, layoutParams);
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        layoutParams.width = dpToPx(300);
                        layoutParams.height = dpToPx(210);
                        windowManager.updateViewLayout(popupView, layoutParams);
                    } else {
                        layoutParams.width = dpToPx(310);
                        layoutParams.height = dpToPx(200);
                        windowManager.updateViewLayout(popupView, layoutParams);
                    }
                }
            } else {
                fullscreen = true;
                overlayWindow.show();
                videoView.setDimensions(screenWidth, screenHeight);
                // Width gets screenHeight and height gets screenWidth less 20 dp: with a 1080x2340
                // px screen at density 3, the window is 2340 wide and 1020 tall.
                layoutParams.height = screenWidth - dpToPx(20);
                layoutParams.width = screenHeight;
                resizeButton.setBackgroundResource(R.drawable.ic_resize);
                windowManager.updateViewLayout(popupView, layoutParams);
            }

        }
    }

    /**
     * The icon shows the action the next press will take: play while paused, pause while playing.
     */
    class PlayPauseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if (videoView.isPlaying()) {
                playButton.setBackgroundResource(R.drawable.ic_play);
                videoView.pause();
            } else {
                playButton.setBackgroundResource(R.drawable.ic_pause);
                videoView.start();
            }

        }
    }
}
