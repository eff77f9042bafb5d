package max.popup.player.circle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.github.tbouron.shakedetector.library.ShakeDetector;

import unnamed.MediaLoader;
import unnamed.OverlayWindow;
import unnamed.TimeFormatter;
import unnamed.VideoSettings;

public class FullScreenPlayer extends Activity implements ShakeDetector.OnShakeListener {
    public static final String TAG = FullScreenPlayer.class.getSimpleName();
    public static boolean shuffleEnabled = false;
    public static int videoHeight;
    public static int videoWidth;
    public static VideoSettings settings;
    public static FullScreenPlayer instance = null;
    public static String currentVideoPath;
    static Vodview videoView;
    public static String selectedVideoPath = null;
    FrameLayout rootView;
    Runnable hideControlsTask;
    int videoViewWidth;
    Runnable progressUpdater;
    Button fullscreenButton;
    int defaultHeight;
    Button playButton;
    SeekBar progressBar;
    LinearLayout playerContainer;
    int videoViewHeight;
    FrameLayout.LayoutParams rootLayoutParams;
    int touchState;
    RelativeLayout topBar;
    OverlayWindow overlayWindow;
    int forwardStepMs = 5000;
    int backwardStepMs = 5000;
    int defaultStepMs = 5000;
    int seekOffset = 10000;
    int displayWidth;
    int defaultWidth;
    String sensibilityKey = "sensibility";
    String shakeNumberKey = "shake_number";
    String statusKey = "status";
    boolean controlsVisible = true;
    Button forwardButton;
    Button shuffleButton;
    Button rewindButton;
    Button popupButton;
    TextView durationText;
    TextView currentPositionText;
    boolean isLandscape = false;
    ImageView operationIcon;
    ImageView operationBar;
    boolean landscapeMode = false;
    private int maxVolume;
    private int currentIndex = 0;
    private boolean shuffleOn = false;
    private TimeFormatter timeFormatter;
    private int initialVolume = -1;
    private float originalBrightness = -1.0f;
    private boolean popupSelected = false;
    private View operationOverlay;
    private Handler progressHandler, hideHandler;
    private AudioManager audioManager;
    private GestureDetector tapDetector;
    private GestureDetector scrollDetector;
    private ScaleGestureDetector scaleDetector;
    private long touchDownTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        settings = VideoSettings.getInstance(this);
        ShakeDetector.create(this, this);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_fullscreen_player);
        this.overlayWindow = new OverlayWindow(getApplicationContext());
        this.progressHandler = new Handler();
        this.hideHandler = new Handler();
        this.hideControlsTask = new HideControlsTask();
        this.progressUpdater = new ProgressUpdater();
        this.rootLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.root_view).getLayoutParams();
        this.playerContainer = (LinearLayout) findViewById(R.id.myplayer);
        this.topBar = (RelativeLayout) findViewById(R.id.topbar);
        this.rootView = (FrameLayout) findViewById(R.id.root_view);
        videoView = (Vodview) findViewById(R.id.videoView);
        this.playButton = (Button) findViewById(R.id.play_btn);
        this.progressBar = (SeekBar) findViewById(R.id.mplayer_seekbar);
        this.fullscreenButton = (Button) findViewById(R.id.fullscreenbtn);
        this.forwardButton = (Button) findViewById(R.id.forword_btn);
        this.rewindButton = (Button) findViewById(R.id.backword_btn);
        this.popupButton = (Button) findViewById(R.id.popup_btn);
        this.currentPositionText = (TextView) findViewById(R.id.mplayer_curpos);
        this.durationText = (TextView) findViewById(R.id.mplayer_maxpos);
        this.operationOverlay = findViewById(R.id.operation_volume_brightness);
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.timeFormatter = new TimeFormatter();
        // The music stream's max is the scale used by adjustVolume.
        this.maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.operationIcon = (ImageView) findViewById(R.id.video_volumn_bg);
        this.operationBar = (ImageView) findViewById(R.id.operation_percent);
        this.shuffleButton = (Button) findViewById(R.id.suffle_btn);
        // Read before a URI is set. ProgressUpdater overwrites both labels once it runs.
        long currentPosition = videoView.getCurrentPosition();
        this.durationText.setText(this.timeFormatter.formatDuration(videoView.getDuration()));
        this.currentPositionText.setText(this.timeFormatter.formatDuration(currentPosition));
        this.scrollDetector = new GestureDetector(this, new ScrollListener());
        Display display = getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        displayWidth = screenWidth;
        defaultWidth = screenWidth;
        defaultHeight = screenHeight;
        // Before the first layout pass views report a size of 0, so these values are 0 here.
        videoViewWidth = videoView.getWidth();
        videoViewHeight = videoView.getHeight();
        // Any exception while starting playback is printed. The listeners below are still
        // attached.
        try {
            // The video to play and its list index come from static fields set by
            // FullScreenModeActivity.
            FullScreenPlayer.currentVideoPath = FullScreenModeActivity.selectedVideoPath;
            currentIndex = FullScreenModeActivity.selectedVideoIndex;
            FullScreenPlayer.videoView.setVideoURI(Uri.parse(FullScreenPlayer.currentVideoPath));
            FullScreenPlayer.videoView.start();
            this.progressBar.setProgress(0);
            // The duration may not be known yet. ProgressUpdater corrects the max on its first
            // tick.
            this.progressBar.setMax(videoView.getDuration());
            scheduleProgressUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.forwardButton.setOnClickListener(new NextClickListener());
        this.rewindButton.setOnClickListener(new PreviousClickListener());
        this.playButton.setOnClickListener(new PlayPauseListener());
        videoView.setOnPreparedListener(new PreparedListener());
        this.shuffleButton.setOnClickListener(new ShuffleClickListener());
        videoView.setOnErrorListener(new ErrorListener());
        videoView.setOnCompletionListener(new CompletionListener());
        this.scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
        this.tapDetector = new GestureDetector(this, new TapListener());
        this.rootView.setOnTouchListener(new TouchListener());
        this.fullscreenButton.setOnClickListener(new FullscreenClickListener());
        this.popupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ShowToast")
            public void onClick(View v) {
                if (!FullScreenPlayer.this.popupSelected) {
                    FullScreenPlayer.this.popupButton.setBackgroundResource(R.drawable.ic_popup);
                }
                // Multiple-view mode uses popup services 1 to 3, taking the first whose enabled
                // flag is set, with openPopupCount capped at 3. Otherwise the single service 4 is
                // used.
                if (FullScreenPlayer.settings.isMultipleView()) {
                    if (PopupModeActivity.openPopupCount == 3) {
                        Toast.makeText(FullScreenPlayer.this.getApplicationContext(), " Maximum 3 popup allows.", Toast.LENGTH_SHORT).show();
                    } else if (PopupModeActivity.popup1Enabled) {
                        // A popup is skipped when its field holds the same path as currentVideoPath.
                        if (!TextUtils.equals(VideoPopupService1.currentVideoUrl, FullScreenPlayer.currentVideoPath)) {
                            PopupModeActivity.openPopupCount++;
                            PopupModeActivity.popup1Id = 200;
                            Intent intentAction3 = new Intent(FullScreenPlayer.this, VideoPopupService1.class);
                            intentAction3.putExtra("mode", "fullscreen");
                            FullScreenPlayer.this.startService(intentAction3);
                            Toast.makeText(FullScreenPlayer.this.getApplicationContext(), "You can resize the Popup by Pinch/Zoom", Toast.LENGTH_SHORT).show();
                        }
                    } else if (PopupModeActivity.popup2Enabled) {
                        // When the prepared video is exactly 1080 pixels wide, this branch starts
                        // nothing, and the player stays open and goes on playing.
                        if (FullScreenPlayer.videoWidth != 1080) {
                            if (!TextUtils.equals(VideoPopupService1.currentVideoUrl, FullScreenPlayer.currentVideoPath)
                                    && !TextUtils.equals(VideoPopupService2.currentUrl, FullScreenPlayer.currentVideoPath)) {
                                PopupModeActivity.openPopupCount++;
                                PopupModeActivity.popup2Id = 300;
                                Intent intentAction = new Intent(FullScreenPlayer.this, VideoPopupService2.class);
                                intentAction.putExtra("mode", "fullscreen");
                                FullScreenPlayer.this.startService(intentAction);
                                Toast.makeText(FullScreenPlayer.this.getApplicationContext(), "You can resize the Popup by Pinch/Zoom", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FullScreenPlayer.this, "Video already Playing in Popup", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            return;
                        }
                    } else if (PopupModeActivity.popup3Enabled) {
                        if (!TextUtils.equals(VideoPopupService3.nowPlayingUrl, FullScreenPlayer.currentVideoPath)
                                && !TextUtils.equals(VideoPopupService2.currentUrl, FullScreenPlayer.currentVideoPath)
                                && !TextUtils.equals(VideoPopupService1.currentVideoUrl, FullScreenPlayer.currentVideoPath)) {
                            PopupModeActivity.openPopupCount++;
                            PopupModeActivity.popup3Id = 400;
                            Intent intentAction2 = new Intent(FullScreenPlayer.this, VideoPopupService3.class);
                            intentAction2.putExtra("mode", "fullscreen");
                            FullScreenPlayer.this.startService(intentAction2);
                            Toast.makeText(FullScreenPlayer.this.getApplicationContext(), "You can resize the Popup by Pinch/Zoom", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FullScreenPlayer.this.getApplicationContext(), "Video already Playing in Popup", Toast.LENGTH_SHORT).show();
                        }
                    } else if (PopupModeActivity.openPopupCount == 3) {
                        Toast.makeText(FullScreenPlayer.this.getApplicationContext(), " Maximum Limit Over.", Toast.LENGTH_SHORT).show();
                    }
                } else if (TextUtils.equals(VideoPopupService4.savedUrl, FullScreenPlayer.currentVideoPath)) {
                    Toast.makeText(FullScreenPlayer.this.getApplicationContext(), "Video already Playing in Popup", Toast.LENGTH_SHORT).show();
                } else {
                    PopupModeActivity.popup4Id = 100;
                    Intent intentAction4 = new Intent(FullScreenPlayer.this, VideoPopupService4.class);
                    intentAction4.putExtra("mode", "fullscreen");
                    FullScreenPlayer.this.startService(intentAction4);
                    Toast.makeText(FullScreenPlayer.this.getApplicationContext(), "You can resize the Popup by Pinch/Zoom", Toast.LENGTH_SHORT).show();
                }
                // Runs on every path but the 1080 one above, so the activity closes even when the
                // limit is reached or the video is already in a popup.
                FullScreenPlayer.this.finish();
            }
        });
        this.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar1, int progress, boolean fromUser) {
                if (fromUser) {
                    // The max is refreshed before seeking so that progress is read as milliseconds
                    // of the current video.
                    FullScreenPlayer.this.progressBar.setMax(FullScreenPlayer.videoView.getDuration());
                    FullScreenPlayer.videoView.seekTo(FullScreenPlayer.this.progressBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar1) {
                FullScreenPlayer.this.seekOffset += 10000;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar1) {
            }
        });
    }

    // Replaces the view's touch listener. Returning false lets the click listener still receive
    // the touch.
    protected void setTouchFeedback(final View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent me) {
                switch (me.getAction()) {
                    // Other actions are ignored.
                    case MotionEvent.ACTION_DOWN:
                        view.setBackgroundResource(R.drawable.ic_rotate);
                        FullScreenPlayer.this.touchState = 5;
                        v.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.setBackgroundResource(R.drawable.ic_rotate);
                        v.invalidate();
                        break;
                }
                return false;
            }
        });
    }

    protected void hideOperationOverlay() {
        // -1 marks both baselines as unset, so the next drag reads them fresh.
        initialVolume = -1;
        originalBrightness = -1.0f;
        operationOverlay.setVisibility(View.GONE);
    }

    // ProgressUpdater reposts itself, so a waiting one is removed first and one 100 ms loop runs.
    protected void scheduleProgressUpdate() {
        progressHandler.removeCallbacks(progressUpdater);
        progressHandler.postDelayed(progressUpdater, 100);
    }

    public void adjustVolume(float percent) {
        if (initialVolume == -1) {
            initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (initialVolume < 0) {
                initialVolume = 0;
            }
            operationIcon.setImageResource(R.drawable.ic_volumeon);
            operationOverlay.setVisibility(View.VISIBLE);
        }
        // percent is relative to the volume captured at the start of the drag, not to the previous
        // step. Example: maxVolume 15, initial 5, percent 0.4 gives 5 + 6 = 11.
        int index = (int) (maxVolume * percent) + initialVolume;
        if (index > maxVolume) {
            index = maxVolume;
        } else if (index < 0) {
            index = 0;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        ViewGroup.LayoutParams lp = operationBar.getLayoutParams();
        // Bar width is proportional to the volume, e.g. full width 300 and 11 of 15 gives 220. A
        // maxVolume of 0 would make this division throw.
        lp.width = (findViewById(R.id.operation_full).getLayoutParams().width * index) / maxVolume;
        operationBar.setLayoutParams(lp);
    }

    public void adjustBrightness(float percent) {
        // The baseline is read once per drag. hideOperationOverlay resets it to -1 on finger up.
        if (originalBrightness < 0.0f) {
            originalBrightness = getWindow().getAttributes().screenBrightness;
            // A negative screenBrightness means the window follows the system setting, so 0.5 is
            // used as the baseline instead.
            if (originalBrightness <= 0.0f) {
                originalBrightness = 0.5f;
            }
            if (originalBrightness < 0.01f) {
                originalBrightness = 0.01f;
            }
            operationIcon.setImageResource(R.drawable.ic_brightness);
            operationOverlay.setVisibility(View.VISIBLE);
        }
        WindowManager.LayoutParams lpa = getWindow().getAttributes();
        // Example: baseline 0.5 and an upward drag of a quarter screen gives 0.75. The lower clamp
        // of 0.01 keeps the screen from going fully dark.
        lpa.screenBrightness = originalBrightness + percent;
        if (lpa.screenBrightness > 1.0f) {
            lpa.screenBrightness = 1.0f;
        } else if (lpa.screenBrightness < 0.01f) {
            lpa.screenBrightness = 0.01f;
        }
        getWindow().setAttributes(lpa);
        ViewGroup.LayoutParams lp = operationBar.getLayoutParams();
        lp.width = (int) (findViewById(R.id.operation_full).getLayoutParams().width * lpa.screenBrightness);
        operationBar.setLayoutParams(lp);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            try {
                isLandscape = true;
                landscapeMode = true;
                Display display = getWindowManager().getDefaultDisplay();
                int screenWidth = display.getWidth();
                int screenHeight = display.getHeight();
                displayWidth = screenWidth;
                // The display size is already in pixels, so the root view takes it as it is.
                rootLayoutParams.width = screenWidth;
                rootLayoutParams.height = screenHeight;
                topBar.setVisibility(View.GONE);
                topBar.invalidate();
            } catch (Exception ex) {

            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            try {
                // Restores the size captured in initViews.
                rootLayoutParams.width = defaultWidth;
                rootLayoutParams.height = defaultHeight;
                topBar.setVisibility(View.VISIBLE);
                topBar.invalidate();
            } catch (Exception ex) {

            }
        }
    }

    public void toggleControls() {
        // Controls hide only when both bars are visible. Any other mix makes both visible.
        if (this.playerContainer.isShown() && this.topBar.isShown()) {
            this.playerContainer.setVisibility(View.GONE);
            this.topBar.setVisibility(View.GONE);
            return;
        }
        this.playerContainer.setVisibility(View.VISIBLE);
        this.topBar.setVisibility(View.VISIBLE);
        this.playerContainer.invalidate();
        this.topBar.invalidate();
    }

    @Override
    public void onBackPressed() {
        try {
            // Drops any pending auto-hide so it does not run after leaving.
            this.hideHandler.removeCallbacks(this.hideControlsTask);
        } catch (Exception e) {

        }
        super.onBackPressed();
    }

    @Override
    public void OnShake() {
        // Autoplay moves to the next item and wraps to item 0 after the last.
        if (settings.isAutoPlay()) {
            if (this.currentIndex < MediaLoader.videoItems.size() - 1) {
                try {
                    selectedVideoPath = MediaLoader.videoItems.get(this.currentIndex + 1).path;
                    this.currentIndex++;
                    currentVideoPath = selectedVideoPath;
                    videoView.setVideoURI(Uri.parse(selectedVideoPath));
                    this.progressBar.setProgress(0);
                    // 100 is a placeholder until ProgressUpdater sets the real duration.
                    this.progressBar.setMax(100);
                    this.playButton.setBackgroundResource(R.drawable.ic_pause);
                    videoView.start();
                    scheduleProgressUpdate();
                } catch (Exception ex) {

                }
            } else {
                // With an empty list, get(0) throws here, outside any try.
                selectedVideoPath = MediaLoader.videoItems.get(0).path;
                this.currentIndex = 0;
                videoView.setVideoURI(Uri.parse(selectedVideoPath));
                currentVideoPath = selectedVideoPath;
                this.progressBar.setProgress(0);
                this.progressBar.setMax(100);
                this.playButton.setBackgroundResource(R.drawable.ic_pause);
                videoView.start();
                scheduleProgressUpdate();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ShakeDetector.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ShakeDetector.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressHandler.removeCallbacks(progressUpdater);
        ShakeDetector.destroy();
    }

    class FullscreenClickListener implements View.OnClickListener {
        FullscreenClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Installed on click, so the feedback applies from the next touch on.
            FullScreenPlayer.this.setTouchFeedback(FullScreenPlayer.this.fullscreenButton);
            if (FullScreenPlayer.this.isLandscape) {
                FullScreenPlayer.this.fullscreenButton.setBackgroundResource(R.drawable.ic_rotate);
                FullScreenPlayer.this.isLandscape = false;
                // onConfigurationChanged then adjusts the layout.
                FullScreenPlayer.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return;
            }
            FullScreenPlayer.this.fullscreenButton.setBackgroundResource(R.drawable.ic_rotate);
            FullScreenPlayer.this.isLandscape = true;
            FullScreenPlayer.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    class HideControlsTask implements Runnable {
        HideControlsTask() {
        }

        @Override
        public void run() {
            if (FullScreenPlayer.this.playerContainer.isShown() && FullScreenPlayer.this.topBar.isShown()) {
                FullScreenPlayer.this.toggleControls();
            }
        }
    }

    class CompletionListener implements MediaPlayer.OnCompletionListener {
        CompletionListener() {
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // shuffleOn here means step to the next item in list order and wrap to item 0 after
            // the last. With it off, playback stops at the end and the button shows play.
            if (FullScreenPlayer.this.shuffleOn) {
                if (FullScreenPlayer.this.currentIndex < MediaLoader.videoItems.size() - 1) {
                    try {
                        FullScreenPlayer.selectedVideoPath = MediaLoader.videoItems.get(FullScreenPlayer.this.currentIndex + 1).path;
                        FullScreenPlayer.currentVideoPath = FullScreenPlayer.selectedVideoPath;
                        FullScreenPlayer.this.currentIndex = FullScreenPlayer.this.currentIndex + 1;
                        Uri uri = Uri.parse(FullScreenPlayer.selectedVideoPath);
                        if (FullScreenPlayer.settings.isLogEnabled()) {
                            Log.i("shuffle url=", FullScreenPlayer.selectedVideoPath);
                        }
                        FullScreenPlayer.videoView.setVideoURI(uri);
                        FullScreenPlayer.this.progressBar.setProgress(0);
                        FullScreenPlayer.this.progressBar.setMax(FullScreenPlayer.videoView.getDuration());
                        FullScreenPlayer.videoView.start();
                        FullScreenPlayer.this.scheduleProgressUpdate();
                    } catch (Exception ex) {

                    }
                } else {
                    try {
                        FullScreenPlayer.selectedVideoPath = MediaLoader.videoItems.get(0).path;
                        FullScreenPlayer.this.currentIndex = 0;
                        FullScreenPlayer.currentVideoPath = FullScreenPlayer.selectedVideoPath;
                        Uri uri = Uri.parse(FullScreenPlayer.selectedVideoPath);
                        if (FullScreenPlayer.settings.isLogEnabled()) {
                            Log.i("shuffle url=", FullScreenPlayer.selectedVideoPath);
                        }
                        FullScreenPlayer.videoView.setVideoURI(uri);
                        FullScreenPlayer.this.progressBar.setProgress(0);
                        FullScreenPlayer.this.progressBar.setMax(FullScreenPlayer.videoView.getDuration());
                        FullScreenPlayer.videoView.start();
                        FullScreenPlayer.this.scheduleProgressUpdate();
                    } catch (Exception ex) {

                    }
                }
            }
            if (FullScreenPlayer.this.shuffleOn) {
                FullScreenPlayer.this.playButton.setBackgroundResource(R.drawable.ic_pause);
            } else {
                FullScreenPlayer.this.playButton.setBackgroundResource(R.drawable.ic_play);
            }
        }
    }

    class ScrollListener extends GestureDetector.SimpleOnGestureListener {
        private ScrollListener() {
        }

        // Vertical drags on the right fifth change the volume, on the left fifth the brightness.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // e1 is the down event and e2 the current one, so the change is measured from where
            // the drag started.
            float eventX = e1.getX();
            float eventY = e1.getY();
            int rawY = (int) e2.getRawY();
            Display display = FullScreenPlayer.this.getWindowManager().getDefaultDisplay();
            int screenWidth = display.getWidth();
            int screenHeight = display.getHeight();
            // Example: with screenWidth 1080, volume needs x > 864 and brightness needs x < 216.
            // Drags in between do nothing.
            if (eventX > screenWidth * 4.0d / 5.0d) {
                // Positive when the finger is above its start point. Example: screenHeight 1920
                // and a 480 px upward drag gives 0.25.
                FullScreenPlayer.this.adjustVolume((eventY - rawY) / screenHeight);
            } else if (eventX < screenWidth / 5.0d) {
                FullScreenPlayer.this.adjustBrightness((eventY - rawY) / screenHeight);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    class TapListener extends GestureDetector.SimpleOnGestureListener {
        private TapListener() {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            FullScreenPlayer.this.hideHandler.removeCallbacks(FullScreenPlayer.this.hideControlsTask);
            // Any pending auto-hide is cancelled first, so controls hide 20 seconds after the most
            // recent tap.
            FullScreenPlayer.this.hideHandler.postDelayed(FullScreenPlayer.this.hideControlsTask, 20000);
            FullScreenPlayer.this.toggleControls();
            return true;
        }
    }

    class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        private int startHeight;
        private int startWidth;

        private ScaleListener() {
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // getScaleFactor is the change since the previous event, so the size compounds from
            // the value captured in onScaleBegin. Each step truncates to int.
            startWidth = (int) (startWidth * detector.getScaleFactor());
            startHeight = (int) (startHeight * detector.getScaleFactor());
            // A new size is applied only when it is wider than the display and shorter than the
            // height captured at start-up. Example: 1080 wide times 1.1 is 1188, which is over a
            // 1080 display.
            if (startWidth > FullScreenPlayer.this.displayWidth && startHeight < FullScreenPlayer.this.defaultHeight) {
                FullScreenPlayer.videoView.setDimensions(startWidth, startHeight);
                FullScreenPlayer.this.rootLayoutParams.width = startWidth;
                FullScreenPlayer.this.rootLayoutParams.height = startHeight;
                FullScreenPlayer.videoView.setLayoutParams(FullScreenPlayer.this.rootLayoutParams);
            } else if (FullScreenPlayer.this.landscapeMode && startWidth > FullScreenPlayer.this.displayWidth && startHeight < FullScreenPlayer.this.defaultHeight) {
                FullScreenPlayer.videoView.setDimensions(startWidth, startHeight);
                FullScreenPlayer.this.rootLayoutParams.width = startWidth;
                FullScreenPlayer.this.rootLayoutParams.height = startHeight;
                FullScreenPlayer.videoView.setLayoutParams(FullScreenPlayer.this.rootLayoutParams);
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Captures the current view size as the base for this pinch.
            startWidth = FullScreenPlayer.videoView.getWidth();
            startHeight = FullScreenPlayer.videoView.getHeight();
            return true;
        }
    }

    class ProgressUpdater implements Runnable {
        ProgressUpdater() {
        }

        @Override
        public void run() {
            // Max is reset from the duration on every tick. This replaces the placeholder 100, or
            // a duration read before the video was prepared.
            FullScreenPlayer.this.progressBar.setMax(FullScreenPlayer.videoView.getDuration());
            // Position and duration are both in milliseconds, so progress maps one to one onto the
            // seek bar.
            FullScreenPlayer.this.progressBar.setProgress(FullScreenPlayer.videoView.getCurrentPosition());
            long position = FullScreenPlayer.videoView.getCurrentPosition();
            FullScreenPlayer.this.durationText.setText(FullScreenPlayer.this.timeFormatter.formatDuration(FullScreenPlayer.videoView.getDuration()));
            FullScreenPlayer.this.currentPositionText.setText(FullScreenPlayer.this.timeFormatter.formatDuration(position));
            // Reposts unconditionally, so the labels keep refreshing every 100 ms while paused
            // too.
            FullScreenPlayer.this.progressHandler.postDelayed(this, 100);
        }
    }

    class TouchListener implements View.OnTouchListener {
        TouchListener() {
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            // Every event goes to all three detectors, so a drag, a tap and a pinch are each
            // recognised from the same stream.
            FullScreenPlayer.this.scrollDetector.onTouchEvent(event);
            FullScreenPlayer.this.tapDetector.onTouchEvent(event);
            FullScreenPlayer.this.scaleDetector.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                FullScreenPlayer.this.touchDownTime = System.currentTimeMillis();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Finger up hides the overlay and clears the volume and brightness baselines for
                // the next drag.
                FullScreenPlayer.this.hideOperationOverlay();
            }
            // Returning true keeps this view receiving the rest of the gesture after ACTION_DOWN.
            return true;
        }
    }

    class PreparedListener implements MediaPlayer.OnPreparedListener {
        PreparedListener() {
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            FullScreenPlayer.this.scheduleProgressUpdate();
            // Stored statically. The popup button reads videoWidth when choosing whether to start
            // a popup.
            FullScreenPlayer.videoWidth = mp.getVideoWidth();
            FullScreenPlayer.videoHeight = mp.getVideoHeight();
        }
    }

    class PlayPauseListener implements View.OnClickListener {
        PlayPauseListener() {
        }

        @Override
        public void onClick(View v) {
            // Each click restarts the one progress loop, whether pausing or resuming.
            FullScreenPlayer.this.scheduleProgressUpdate();
            if (FullScreenPlayer.videoView.isPlaying()) {
                FullScreenPlayer.this.playButton.setBackgroundResource(R.drawable.ic_play);
                FullScreenPlayer.videoView.pause();
            } else {
                try {
                    FullScreenPlayer.this.playButton.setBackgroundResource(R.drawable.ic_pause);
                    FullScreenPlayer.videoView.start();
                } catch (Exception ex) {

                }
            }
        }
    }

    class ShuffleClickListener implements View.OnClickListener {
        ShuffleClickListener() {
        }

        @Override
        public void onClick(View v) {
            if (FullScreenPlayer.this.shuffleOn) {
                FullScreenPlayer.this.shuffleOn = false;
                // The instance flag and the static flag are kept in step.
                FullScreenPlayer.shuffleEnabled = false;
                FullScreenPlayer.this.shuffleButton.setBackgroundResource(R.drawable.ic_shuffle_off);
                Toast.makeText(FullScreenPlayer.this.getApplicationContext(), "Shuffle is OFF", Toast.LENGTH_SHORT).show();
                return;
            }
            FullScreenPlayer.this.shuffleOn = true;
            FullScreenPlayer.shuffleEnabled = true;
            FullScreenPlayer.this.shuffleButton.setBackgroundResource(R.drawable.ic_shuffle_on);
            Toast.makeText(FullScreenPlayer.this.getApplicationContext(), "Shuffle is ON", Toast.LENGTH_SHORT).show();
        }
    }

    class ErrorListener implements MediaPlayer.OnErrorListener {
        ErrorListener() {
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (FullScreenPlayer.this.shuffleOn) {
                try {
                    // The index moves to the next item and wraps to item 0 after the last.
                    FullScreenPlayer.this.currentIndex = (FullScreenPlayer.this.currentIndex + 1) % MediaLoader.videoItems.size();
                    FullScreenPlayer.selectedVideoPath = MediaLoader.videoItems.get(FullScreenPlayer.this.currentIndex).path;
                    FullScreenPlayer.currentVideoPath = FullScreenPlayer.selectedVideoPath;
                    FullScreenPlayer.videoView.setVideoURI(Uri.parse(FullScreenPlayer.selectedVideoPath));
                    FullScreenPlayer.this.progressBar.setProgress(0);
                    FullScreenPlayer.this.progressBar.setMax(FullScreenPlayer.videoView.getDuration());
                    FullScreenPlayer.videoView.start();
                    FullScreenPlayer.this.scheduleProgressUpdate();
                } catch (Exception ex) {

                }
            } else {
                // Without shuffle, a playback error closes the player.
                FullScreenPlayer.this.finish();
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        }
    }

    class NextClickListener implements View.OnClickListener {
        NextClickListener() {
        }

        @Override
        public void onClick(View v) {
            if (FullScreenPlayer.this.currentIndex < MediaLoader.videoItems.size() - 1) {
                try {
                    // get() runs before the increment, so a failing lookup leaves currentIndex
                    // unchanged.
                    FullScreenPlayer.selectedVideoPath = MediaLoader.videoItems.get(FullScreenPlayer.this.currentIndex + 1).path;
                    FullScreenPlayer.this.currentIndex = FullScreenPlayer.this.currentIndex + 1;
                    FullScreenPlayer.currentVideoPath = FullScreenPlayer.selectedVideoPath;
                    FullScreenPlayer.videoView.setVideoURI(Uri.parse(FullScreenPlayer.selectedVideoPath));
                    FullScreenPlayer.this.progressBar.setProgress(0);
                    FullScreenPlayer.this.progressBar.setMax(100);
                    FullScreenPlayer.this.playButton.setBackgroundResource(R.drawable.ic_pause);
                    FullScreenPlayer.videoView.start();
                    FullScreenPlayer.this.scheduleProgressUpdate();
                } catch (Exception ex) {

                }
            } else {
                // With an empty list, get(0) throws here, outside any try.
                FullScreenPlayer.selectedVideoPath = MediaLoader.videoItems.get(0).path;
                FullScreenPlayer.this.currentIndex = 0;
                FullScreenPlayer.videoView.setVideoURI(Uri.parse(FullScreenPlayer.selectedVideoPath));
                FullScreenPlayer.currentVideoPath = FullScreenPlayer.selectedVideoPath;
                FullScreenPlayer.this.progressBar.setProgress(0);
                FullScreenPlayer.this.progressBar.setMax(100);
                FullScreenPlayer.this.playButton.setBackgroundResource(R.drawable.ic_pause);
                FullScreenPlayer.videoView.start();
                FullScreenPlayer.this.scheduleProgressUpdate();
            }
        }
    }

    class PreviousClickListener implements View.OnClickListener {
        PreviousClickListener() {
        }

        @Override
        public void onClick(View v) {
            if (FullScreenPlayer.this.currentIndex > 0) {
                try {
                    FullScreenPlayer.selectedVideoPath = MediaLoader.videoItems.get(FullScreenPlayer.this.currentIndex - 1).path;
                    FullScreenPlayer.this.currentIndex = FullScreenPlayer.this.currentIndex - 1;
                    FullScreenPlayer.currentVideoPath = FullScreenPlayer.selectedVideoPath;
                    FullScreenPlayer.videoView.setVideoURI(Uri.parse(FullScreenPlayer.selectedVideoPath));
                    FullScreenPlayer.this.progressBar.setProgress(0);
                    FullScreenPlayer.this.progressBar.setMax(100);
                    FullScreenPlayer.videoView.start();
                    FullScreenPlayer.this.playButton.setBackgroundResource(R.drawable.ic_pause);
                    FullScreenPlayer.this.scheduleProgressUpdate();
                } catch (Exception ex) {

                }
            } else {
                try {
                    // At the first item, Previous wraps to the last. currentIndex is updated only
                    // after playback starts, so a failure leaves it unchanged.
                    FullScreenPlayer.selectedVideoPath = MediaLoader.videoItems.get(MediaLoader.videoItems.size() - 1).path;
                    FullScreenPlayer.currentVideoPath = FullScreenPlayer.selectedVideoPath;
                    FullScreenPlayer.videoView.setVideoURI(Uri.parse(FullScreenPlayer.selectedVideoPath));
                    FullScreenPlayer.this.progressBar.setProgress(0);
                    FullScreenPlayer.this.progressBar.setMax(100);
                    FullScreenPlayer.videoView.start();
                    FullScreenPlayer.this.scheduleProgressUpdate();
                    FullScreenPlayer.this.currentIndex = MediaLoader.videoItems.size() - 1;
                } catch (Exception ex) {

                }
            }
        }
    }
}
