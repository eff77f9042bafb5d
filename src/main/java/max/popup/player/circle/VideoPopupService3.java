/*
 * Plays videos from a shared list in a floating, draggable overlay window run as a foreground
 * service. onCreate builds the window parameters and the foreground notification, and calls
 * setupViews, which inflates the popup, wires every control and adds the window. onStartCommand
 * then installs the sizing listener and loads a video, either resuming a saved URL and position or
 * taking a path from MediaLoader or FullScreenPlayer. The next, previous, completion, error and
 * shake paths all move playlistIndex through MediaLoader.videoItems, write the static URL fields
 * and restart the progress loop through scheduleProgressUpdate. Minimize saves the position in
 * static fields and posts a notification; close and home remove the window and stop the service.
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
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.app.NotificationCompat;
import com.github.tbouron.shakedetector.library.ShakeDetector;

import unnamed.MediaLoader;
import unnamed.OverlayWindow;
import unnamed.TimeFormatter;
import unnamed.VideoSettings;

/**
 * ShakeDetector.create in onCreate registers this service as the listener, so OnShake at the end
 * of the class receives each detected shake.
 */
@SuppressLint("WrongConstant")
public class VideoPopupService3 extends Service implements ShakeDetector.OnShakeListener
{
    Button resizeButton, backwardButton, forwardButton, playButton;
    SeekBar seekBar;
    private WindowManager windowManager;
    /**
     * Plays the current item; PinchScaleListener and ResizeClickListener set its size through
     * setDimensions alongside the window size.
     */
    Vodview videoView;
    RelativeLayout videoFrame;
    LinearLayout bottomLayout;
    RelativeLayout upperLayout;
    TextView curPosText, maxPosText;
    private View popupView;
    /**
     * A ControlsHider instance, posted on hideHandler 20000 ms after start and after each single
     * tap.
     */
    Runnable hideRunnable;
    /**
     * Taken from the start intent's "mode" extra: "popup" loads MediaLoader.currentPath, and any
     * other value continues from FullScreenPlayer.
     */
    String mode = "";
    boolean isSeeking = false;
    /**
     * One object shared by the drag listener (which aliases it), the sizing listener, pinch and
     * resize; each change takes effect only through the following updateViewLayout call.
     */
    private LayoutParams layoutParams;
    Button closeButton, minimizeButton, backButton, soundButton, shuffleButton;
    /**
     * Flipped by VolumeOnPreparedListener and reset to false by the sizing listener on each normal
     * prepare.
     */
    public boolean isMuted;
    /**
     * Kept so VolumeOnPreparedListener can restore it after its one prepare.
     */
    private OnPreparedListener sizingListener;
    /**
     * Position of the current item in MediaLoader.videoItems; it is seeded from
     * PopupModeActivity.selectedPosition in setupViews.
     */
    private int playlistIndex = 0;
    /**
     * 1 normally; the error listener sets it to 2 and PreviousClickListener resets it to 1.
     */
    private int errorState =1;
    OverlayWindow overlayWindow;
    /**
     * True while the window is expanded by ResizeClickListener and overlayWindow is shown; close
     * reads it to hide that overlay.
     */
    boolean isResized = false;
    boolean isPrepared = false;
    /**
     * The video sizes come from the last prepare; the screen sizes are read once in onCreate, in
     * pixels.
     */
    int videoHeight, videoWidth, screenHeight, screenWidth;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private TimeFormatter timeFormatter;
    /**
     * Minimize sets this to 500; onStartCommand resumes from nowPlayingUrl and seekPosition only
     * when it is 600, then sets it to 3.
     */
    public   static int serviceState;
    /**
     * URL of the item now playing; set to null by close and by an error on the last item.
     */
    public   static String nowPlayingUrl;
    public   static String currentVideoUrl = null;
    /**
     * Playback position in ms saved by minimize and used by the resume branch of onStartCommand.
     */
    public static int seekPosition=0;
    /**
     * Created on the thread that constructs the service, so ProgressUpdater runs on that thread's
     * looper and can touch the views.
     */
    private Handler progressHandler = new Handler();
    private Runnable progressRunnable;
    private Handler hideHandler = new Handler();
    /**
     * Request code for the notification PendingIntent, not a notification id.
     */
    protected int notificationId = 7;
    /**
     * When true, completion advances to the next item in list order, wrapping to 0; when false,
     * playback stops at the end of each video.
     */
    private boolean isShuffle = false;
    private Notification notification;
    /**
     * Singleton read by OnShake to decide whether a shake advances playback.
     */
    public static VideoSettings settings;
    /**
     * Shared by the foreground notification and the minimize notification, so both use one
     * channel.
     */
    String channelId = "max.popup.player.circle";
    String channelName = "Channel Three";
    /**
     * Set to the loaded URL each time onStartCommand starts a fresh video.
     */
    public static String lastPlayedUrl = "";
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    @SuppressLint("RtlHardcoded")
    public void onCreate()
    {
        super.onCreate();
        // Used only for the screen size; windowManager is fetched again below for adding and
        // updating the popup.
        WindowManager wm = (WindowManager) getSystemService(Service.WINDOW_SERVICE);
        timeFormatter = new TimeFormatter();
        settings = VideoSettings.getInstance(VideoPopupService3.this);
        ShakeDetector.create(this, this);
        // Raw pixel size of the default display; it caps pinch height and sets the expanded size
        // in ResizeClickListener.
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        overlayWindow = new OverlayWindow(getApplicationContext());
        // From Android O, overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_SYSTEM_ALERT. FLAG_NOT_FOCUSABLE leaves key input to the window underneath while
        // the popup still gets touches.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, LayoutParams.TYPE_SYSTEM_ALERT, LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        }
        else {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, LayoutParams.TYPE_APPLICATION_OVERLAY, LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        }
        // With this gravity, x is measured from the left edge and y is an offset from the vertical
        // center; the drag listener moves the window by changing these two values.
        layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // setupViews adds the window, so it must run after layoutParams and windowManager are set.
        setupViews();
        // Replaces the detector setupViews just created; the touch listener reads the field on
        // each event, so this instance is the one in use.
        gestureDetector = new GestureDetector(VideoPopupService3.this, new TapGestureListener());

        // From O a notification needs an existing channel, so the channel is created before the
        // builder refers to channelId.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);

            Notification notification = new Notification.Builder(getApplicationContext())
                    .setChannelId(channelId)
                    .setSmallIcon(R.drawable.icon)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentIntent(createContentIntent())
                    .build();
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            // Makes the service foreground under notification id 600; the minimize notification
            // uses a different id, so the two do not replace each other.
            startForeground(600, notification);
        }
        else {
            // Below O there are no channels, so the compat builder is used without one.
            Notification notification = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.icon)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentIntent(createContentIntent()).build();
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            startForeground(600, notification); }}

    /**
     * Called once from onCreate. It inflates the popup, finds every control, installs the
     * listeners and finally adds the window.
     */
    private void setupViews(){
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.mypopup, null);
        scaleDetector = new ScaleGestureDetector(VideoPopupService3.this, new PinchScaleListener());
        videoView = (Vodview) popupView.findViewById(R.id.myvodView1);
        bottomLayout = (LinearLayout) popupView.findViewById(R.id.bottom_layout);
        upperLayout = (RelativeLayout) popupView.findViewById(R.id.upper_layout);
        videoFrame = (RelativeLayout) popupView.findViewById(R.id.video_frm);
        seekBar = (SeekBar) popupView.findViewById(R.id.mplayer_seekbar);
        // The bar works in percent from 0 to 100; ProgressUpdater writes percent values and the
        // seek listener converts them back to milliseconds.
        seekBar.setProgress(0);
        seekBar.setMax(100);
        playButton = (Button) popupView.findViewById(R.id.play_btn);
        forwardButton = (Button) popupView.findViewById(R.id.forword_btn);
        backwardButton = (Button) popupView.findViewById(R.id.backword_btn);
        resizeButton = (Button) popupView.findViewById(R.id.fullscreenbtn);
        shuffleButton = (Button) popupView.findViewById(R.id.suffle_btn);
        closeButton = (Button) popupView.findViewById(R.id.cross);
        minimizeButton = (Button) popupView.findViewById(R.id.minimize);
        soundButton = (Button) popupView.findViewById(R.id.sound);
        backButton = (Button) popupView.findViewById(R.id.back);
        curPosText = (TextView) popupView.findViewById(R.id.mplayer_curpos);
        maxPosText = (TextView) popupView.findViewById(R.id.mplayer_maxpos);
        // Playback starts at the row chosen in PopupModeActivity, so next and previous step from
        // that row.
        playlistIndex = PopupModeActivity.selectedPosition;
        progressRunnable = new ProgressUpdater();
        hideRunnable = new ControlsHider();
        // No URI is set yet, so these labels show whatever the unloaded view reports until
        // ProgressUpdater runs.
        long duration = videoView.getDuration();
        long position =videoView.getCurrentPosition();
        curPosText.setText( timeFormatter.formatDuration(position));
        maxPosText.setText(timeFormatter.formatDuration(duration));
        playButton.setOnClickListener(new PlayPauseClickListener());
        resizeButton.setOnClickListener(new ResizeClickListener());
        closeButton.setOnClickListener(new CloseClickListener());
        // All three popup flags are cleared while this popup is open; CloseClickListener sets
        // popup3Enabled back to true.
        PopupModeActivity.popup1Enabled = false;
        PopupModeActivity.popup2Enabled = false;
        PopupModeActivity.popup3Enabled =false;
        minimizeButton.setOnClickListener(new MinimizeClickListener());
        soundButton.setOnClickListener(new VolumeClickListener());
        backButton.setOnClickListener(new HomeClickListener());
        forwardButton.setOnClickListener(new NextClickListener());
        backwardButton.setOnClickListener(new PreviousClickListener());
        shuffleButton.setOnClickListener(new ShuffleClickListener());
        // With isShuffle on, completion loads the next item, wrapping to 0 at the end: with 3
        // items, index 2 goes to 0. With it off nothing is loaded and the button shows play.
        videoView.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                if(isShuffle){
                    if(playlistIndex < MediaLoader.videoItems.size() - 1){
                        try {
                            currentVideoUrl = MediaLoader.videoItems.get(playlistIndex + 1).path;
                            playlistIndex = playlistIndex + 1;
                            nowPlayingUrl = currentVideoUrl;
                            videoView.setVideoURI(Uri.parse(currentVideoUrl));
                            seekBar.setProgress(0);
                            seekBar.setMax(100);
                            videoView.start();
                            // Exceptions are swallowed; the index is updated only after get
                            // succeeds, so a bad index leaves it unchanged.
                            scheduleProgressUpdate(); }catch (Exception e){
                        }}
                    else
                    {
                        try{
                            currentVideoUrl = MediaLoader.videoItems.get(0).path;
                            playlistIndex = 0;
                            nowPlayingUrl = currentVideoUrl;
                            videoView.setVideoURI(Uri.parse(currentVideoUrl));
                            seekBar.setProgress(0);
                            seekBar.setMax(100);
                            videoView.start();
                            scheduleProgressUpdate();
                        }catch(Exception e){}}}
                // The icon shows pause only when a new item was started above.
                if(isShuffle){
                    playButton.setBackgroundResource(R.drawable.ic_pause); }
                else{
                    playButton.setBackgroundResource(R.drawable.ic_play);  }}});
        // Error handling sets errorState to 2, which PreviousClickListener reads. When
        // videoHeight is 1080 the same item is reloaded once; otherwise playback skips to the next
        // item. On the last item it clears nowPlayingUrl, stops the service and removes the
        // window. Returning true marks the error as handled, so MediaPlayer does not go on to call
        // the completion listener.
        videoView.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp,
                                   int what, int extra)
            { errorState = 2;
                if(videoHeight ==1080) {
                    // The item is retried once: with the height cleared, a second error skips it.
                    videoHeight = 0;
                    try{
                        currentVideoUrl = MediaLoader.videoItems.get(playlistIndex).path;
                        Uri uri = Uri.parse(currentVideoUrl);
                        nowPlayingUrl = currentVideoUrl;
                        videoView.setVideoURI(uri);
                        seekBar.setProgress(0);
                        seekBar.setMax(100);
                        videoView.start();
                        scheduleProgressUpdate();
                    }catch(Exception e){}}
                else {
                    // The error path does not wrap; at the last item it ends the popup instead.
                    if (playlistIndex < MediaLoader.videoItems.size() - 1) {
                        try{
                            currentVideoUrl = MediaLoader.videoItems.get(playlistIndex + 1).path;
                            playlistIndex = playlistIndex + 1;
                            Uri uri = Uri.parse(currentVideoUrl);
                            nowPlayingUrl = currentVideoUrl;
                            videoView.setVideoURI(uri);
                            seekBar.setProgress(0);
                            seekBar.setMax(100);
                            videoView.start();
                            scheduleProgressUpdate();
                        }catch(Exception e){}}
                    else {
                        nowPlayingUrl = null;
                        stopSelf();
                        // onDestroy does not remove the window, so it is removed here explicitly
                        // after stopSelf.
                        windowManager.removeView(popupView);
                    }}
                return true; }});
        scaleDetector = new ScaleGestureDetector(VideoPopupService3.this, new PinchScaleListener());
        gestureDetector = new GestureDetector(VideoPopupService3.this, new TapGestureListener());
        // Drags the window. ACTION_DOWN records the window origin and the raw finger point; each
        // ACTION_MOVE adds the finger's travel. Example: window x=40, down at rawX=300, move to
        // rawX=350 gives x=90.
        popupView.setOnTouchListener(new  OnTouchListener() {
            // An alias of layoutParams, not a copy, so drag offsets and size changes from other
            // listeners stay in one object.
            LayoutParams params = layoutParams;
            double startX;
            double startY;
            double touchStartX;
            double touchStartY;
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {   gestureDetector.onTouchEvent(event);
                scaleDetector.onTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = params.x;
                        startY = params.y;
                        touchStartX = event.getRawX();
                        touchStartY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        params.x = (int) (startX + (event.getRawX() - touchStartX));
                        params.y = (int) (startY + (event.getRawY() - touchStartY));
                        windowManager.updateViewLayout(popupView, params);
                        break;}
                // Returning false lets the view's own touch handling run as well.
                return false;  }});
        // Progress updates stop while the thumb is dragged, so ProgressUpdater does not move it
        // back; on release the percent is converted to ms through scaleMillis, the video seeks,
        // and the loop restarts.
        seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                progressHandler.removeCallbacks(progressRunnable);
                videoView.seekTo(timeFormatter.scaleMillis(bar.getProgress(),
                        videoView.getDuration()));
                scheduleProgressUpdate();
            }
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                progressHandler.removeCallbacks(progressRunnable);
            }
            @Override
            public void onProgressChanged(SeekBar bar, int val, boolean fromUser) {} });
        // Any exception from addView is swallowed, leaving the service running with no window
        // shown.
        try {
            windowManager.addView(popupView, layoutParams);
        } catch (Exception e) {} }
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. Example: density 2.625 and 225
     * dp give 590.625 + 0.5 = 591.125, which becomes 591.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = VideoPopupService3.this.getResources().getDisplayMetrics();
        int px = (int) (dp * displayMetrics.density + 0.5f);
        return px; }
    /**
     * Removing first keeps a single pending update from this method however often it is called
     * after a load; the first update lands 100 ms later.
     */
    public void scheduleProgressUpdate() {
        progressHandler.removeCallbacks(progressRunnable);
        progressHandler.postDelayed(progressRunnable, 100);  }
    /**
     * Refreshes both time labels and the bar percent, then reposts itself every 100 ms until seek
     * start, scheduleProgressUpdate or onDestroy removes it.
     */
    class ProgressUpdater implements Runnable {
        @Override
        public void run() {
            long duration = videoView.getDuration();
            long position = videoView.getCurrentPosition();
            maxPosText.setText(timeFormatter.formatDuration(duration));
            curPosText.setText(timeFormatter.formatDuration(position));
            seekBar.setProgress(timeFormatter.progressPercent(position, duration));
            progressHandler.postDelayed(this, 100);
        }}
    /**
     * Only hides; if the controls are already hidden it leaves them hidden.
     */
    class ControlsHider implements Runnable {
        @Override
        public void run() {
            if (upperLayout.isShown() && bottomLayout.isShown()) {
                toggleControls();
            }  }    }
    /**
     * The two bars switch together; if only one is shown, both become visible.
     */
    private void toggleControls() {
        if (upperLayout.isShown() && bottomLayout.isShown()) {
            bottomLayout.setVisibility(View.GONE);
            upperLayout.setVisibility(View.GONE); }
        else {
            bottomLayout.setVisibility(View.VISIBLE);
            upperLayout.setVisibility(View.VISIBLE);
            bottomLayout.invalidate();
            upperLayout.invalidate();  }   }
    /**
     * Posts a separate notification under the given id that opens MyServiceStart when tapped; it
     * is flagged ongoing and auto-cancel. Minimize calls it with id 3.
     */
    private void showNotification(int id){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
            notification = new Notification.Builder(getApplicationContext())
                    .setChannelId(channelId)
                    .setContentTitle("open popup video_view")
                    .setContentText("open popup video_view")
                    .setTicker("Notification!")
                    .setContentIntent(createContentIntent())
                    .setSmallIcon(R.drawable.icon)
                    .setTicker("click open popup")
                    .setWhen(System.currentTimeMillis()).build();
            notification.flags = notification.flags | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);  }
        else {
            notification = new Notification.Builder(getApplicationContext())
                    .setContentTitle("open popup video_view")
                    .setContentText("open popup video_view")
                    .setTicker("Notification!")
                    .setContentIntent(createContentIntent())
                    .setSmallIcon(R.drawable.icon)
                    .setTicker("click open popup")
                    .setWhen(System.currentTimeMillis()).build();
            notification.flags = notification.flags | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);  }  }
    /**
     * Both notifications use the same request code and Intent, so they share one PendingIntent,
     * and FLAG_UPDATE_CURRENT keeps it current.
     */
    private PendingIntent createContentIntent() {
        return PendingIntent.getActivity(this, notificationId, new Intent(this, MyServiceStart.class), PendingIntent.FLAG_UPDATE_CURRENT); }
    /**
     * Runs on every start. A missing intent throws inside the first try, so mode keeps its old
     * value and the hide timer is not posted.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    { try{mode = intent.getStringExtra("mode"); hideHandler.postDelayed(hideRunnable,20000);}catch(Exception e){}
        // Sizes the window to the video's shape: portrait or square gets 225x330 dp, landscape
        // gets 310x200 dp (300x210 below API 14), with the sound on. Pressing the sound button
        // replaces this listener for one prepare.
        videoView.setOnPreparedListener(sizingListener = new OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mp)
            {   videoHeight =mp.getVideoHeight();
                videoWidth = mp.getVideoWidth();
                // A square video counts as portrait here.
                if(videoWidth<=videoHeight){
                    Log.d("height==","ldcds");
                    layoutParams.width = dpToPx(225);
                    layoutParams.height = dpToPx(330);
                    windowManager.updateViewLayout(popupView, layoutParams);}
                else{
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                        layoutParams.width = dpToPx(300);
                        layoutParams.height = dpToPx(210);
                        windowManager.updateViewLayout(popupView, layoutParams);}
                    else {
                        layoutParams.width = dpToPx(310);
                        layoutParams.height = dpToPx(200);
                        windowManager.updateViewLayout(popupView, layoutParams); } }
                mp.setVolume(100, 100);
                soundButton.setBackgroundResource(R.drawable.ic_volumeon);
                isMuted = false; }});
        try{
            // The resume branch reloads the saved URL at seekPosition. The start step is in its
            // own try, so a failed load still lets serviceState be reset below.
            if (serviceState == 600) {
                videoView.setVideoURI(Uri.parse(nowPlayingUrl)); videoView.seekTo(seekPosition); videoView.start();
                scheduleProgressUpdate(); }
            else{
                // Popup mode plays MediaLoader.currentPath from the start; otherwise the
                // fullscreen path is loaded, and below it continues from FullScreenPlayer's
                // current position.
                if (mode.equals("popup")) {
                    nowPlayingUrl = MediaLoader.currentPath;
                    lastPlayedUrl = nowPlayingUrl;
                    videoView.setVideoURI(Uri.parse(nowPlayingUrl));
                }
                else {  nowPlayingUrl = FullScreenPlayer.currentVideoPath;
                    lastPlayedUrl = nowPlayingUrl;
                    videoView.setVideoURI(Uri.parse(nowPlayingUrl)); } }
        }catch (Exception e){}
        try{
            if (serviceState == 600) {  serviceState = 3; }
            else{
                if (mode.equals("popup"))
                { videoView.start(); seekBar.setProgress(0); seekBar.setMax(100); scheduleProgressUpdate();  }
                else{
                    videoView.seekTo(FullScreenPlayer.videoView.getCurrentPosition());
                    videoView.start();
                    seekBar.setProgress(0);
                    seekBar.setMax(100);
                    scheduleProgressUpdate(); }}
        }catch (Exception e){}
        // START_NOT_STICKY: if the system kills the service, it is not recreated until started
        // again.
        return START_NOT_STICKY; }
    @Override
    public void onDestroy() {
        super.onDestroy();
        progressHandler.removeCallbacks(progressRunnable); }
    /**
     * onScaleBegin takes the video view's current size; each onScale multiplies it by the
     * per-event factor. Example: 600x400 at factor 1.1 becomes 660x440. A size is applied only
     * while width exceeds 100 dp and height stays below screenHeight.
     */
    class PinchScaleListener implements ScaleGestureDetector.OnScaleGestureListener
    {private int viewWidth;
        private int viewHeight;
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The running size changes even when the bounds check below rejects it, so later steps
            // build on the unapplied value.
            viewWidth = (int) (viewWidth * detector.getScaleFactor());
            viewHeight = (int) (viewHeight * detector.getScaleFactor());
            if(videoHeight>videoWidth){
                if (viewWidth > dpToPx(100) && viewHeight < screenHeight) {
                    videoView.setDimensions(viewWidth, viewHeight);
                    layoutParams.width = viewWidth;
                    layoutParams.height = viewHeight;
                    windowManager.updateViewLayout(popupView, layoutParams);
                }}
            else{  if(viewWidth>dpToPx(100)&&viewHeight<screenHeight){
                videoView.setDimensions(viewWidth, viewHeight);
                layoutParams.width = viewWidth;
                layoutParams.height = viewHeight;
                windowManager.updateViewLayout(popupView, layoutParams);   }}
            return true;
        }
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            viewWidth = videoView.getWidth();
            viewHeight = videoView.getHeight();
            return true;
        }
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }   }
    /**
     * Only a confirmed single tap counts, not part of a double tap. It restarts the 20 s hide
     * timer and toggles the controls.
     */
    class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            hideHandler.removeCallbacks(hideRunnable);
            hideHandler.postDelayed(hideRunnable, 20000);
            toggleControls();
            return true;
        } }
    /**
     * Changes only the flag read by the completion listener and the button icon; the current video
     * is not affected.
     */
    class ShuffleClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            if(isShuffle){ isShuffle = false;
                shuffleButton.setBackgroundResource(R.drawable.ic_shuffle_off);
                Toast.makeText(getApplicationContext(),"Shuffle is OFF",Toast.LENGTH_SHORT).show();}
            else{
                isShuffle = true;
                shuffleButton.setBackgroundResource(R.drawable.ic_shuffle_on);
                Toast.makeText(getApplicationContext(),"Shuffle is ON",Toast.LENGTH_SHORT).show();  }  }  }
    /**
     * When errorState is 2 the index is lowered once before the normal step, so the first press
     * after an error moves two items back. At index 0 or below it wraps to the last item; with 5 items, index 0 goes to
     * 4.
     */
    class PreviousClickListener implements View.OnClickListener
    {   @Override
        public void onClick(View v) {
            if(errorState ==2){
                // errorState stays 2 through any next presses until this runs. Example: an error
                // at item 3 skipped to 4; this lowers the index to 3, and the step below loads 2.
                playlistIndex=playlistIndex -1;
                errorState =1;
            }
            if (playlistIndex > 0)
            {try {
                currentVideoUrl = MediaLoader.videoItems.get(playlistIndex - 1).path;
                playlistIndex = playlistIndex - 1;
                nowPlayingUrl = currentVideoUrl;
                videoView.setVideoURI(Uri.parse(currentVideoUrl));
                seekBar.setProgress(0);
                seekBar.setMax(100);
                videoView.start();
                playButton.setBackgroundResource(R.drawable.ic_pause);
                scheduleProgressUpdate();
            }catch(Exception e){}}
            else
            {   try {
                currentVideoUrl =
                        MediaLoader.videoItems.get(MediaLoader.videoItems.size() - 1).path;
                nowPlayingUrl = currentVideoUrl;
                videoView.setVideoURI(Uri.parse(currentVideoUrl));
                seekBar.setProgress(0);
                seekBar.setMax(100);
                videoView.start();
                scheduleProgressUpdate();
                playlistIndex = MediaLoader.videoItems.size() - 1;
            }catch (Exception e){}}   }   }
    /**
     * Loads the next item, wrapping to index 0 past the last: with 5 items, index 4 goes to 0. The
     * wrap branch has no try block.
     */
    class NextClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            if (playlistIndex < MediaLoader.videoItems.size() - 1) {
                try {
                    currentVideoUrl = MediaLoader.videoItems.get(playlistIndex + 1).path;
                    playlistIndex = playlistIndex + 1;
                    nowPlayingUrl = currentVideoUrl;
                    videoView.setVideoURI(Uri.parse(currentVideoUrl));
                    seekBar.setProgress(0);
                    seekBar.setMax(100);
                    playButton.setBackgroundResource(R.drawable.ic_pause);
                    videoView.start();
                    scheduleProgressUpdate();
                }catch (Exception e){} }
            else
            {
                currentVideoUrl = MediaLoader.videoItems.get(0).path;
                playlistIndex = 0;
                videoView.setVideoURI(Uri.parse(currentVideoUrl));
                nowPlayingUrl = currentVideoUrl;
                seekBar.setProgress(0);
                seekBar.setMax(100);
                playButton.setBackgroundResource(R.drawable.ic_pause);
                videoView.start();
                scheduleProgressUpdate(); }  }   }
    /**
     * Opens HomeActivity and closes the popup. FLAG_ACTIVITY_NEW_TASK is needed because a service
     * has no task of its own. The PopupModeActivity flags are not reset here, unlike in close.
     */
    class HomeClickListener implements View.OnClickListener
    {   @Override
        public void onClick(View v) {
            Intent it = new Intent(VideoPopupService3.this, HomeActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
            stopSelf();
            windowManager.removeView(popupView);  }  }
    /**
     * Muting works by reloading: it saves the position, reloads the same URL, seeks and starts,
     * and installs a one-shot prepared listener that toggles the volume.
     */
    class VolumeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            try{
                int pos =videoView.getCurrentPosition();
                videoView.setVideoURI(Uri.parse(nowPlayingUrl));
                videoView.seekTo(pos);
                videoView.start(); }catch (Exception e){}
            // The prepare callback arrives later on this same thread, so it cannot fire before
            // this listener is installed, even though it is set after the reload.
            videoView.setOnPreparedListener(new VolumeOnPreparedListener());   }
        /**
         * The reload's prepare flips isMuted, then hands later prepares back to the sizing
         * listener.
         */
        class VolumeOnPreparedListener implements OnPreparedListener
        {   @Override
            public void onPrepared(final MediaPlayer mp)
            {   if (isMuted) {
                mp.setVolume(100, 100);
                soundButton.setBackgroundResource(R.drawable.ic_volumeon);
                isMuted = false; }
            else {
                mp.setVolume(0, 0);
                soundButton.setBackgroundResource(R.drawable.ic_volumeoff);
                isMuted = true;   }
                videoView.setOnPreparedListener(sizingListener);   }   }   }
    /**
     * Saves the position in seekPosition, sets serviceState to 500, posts notification 3, then
     * stops the service and removes the window. The hide timer is cancelled first so it cannot run
     * against the removed view.
     */
    class MinimizeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            hideHandler.removeCallbacks(hideRunnable);
            try{
                Toast.makeText(VideoPopupService3.this,"You Can Open Popup From Notification",Toast.LENGTH_SHORT).show();
                seekPosition = videoView.getCurrentPosition();
                serviceState = 500;
                showNotification(3);
                stopSelf();
                windowManager.removeView(popupView);
            }catch(Exception e){}
        }   }
    /**
     * Hides the expanded overlay if it is showing, resets PopupModeActivity's popup3 fields,
     * lowers openPopupCount and clears nowPlayingUrl. The window is removed before stopSelf.
     */
    class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            hideHandler.removeCallbacks(hideRunnable);
            if (isResized)
                overlayWindow.hide();
            PopupModeActivity.popup3Enabled = true;
            nowPlayingUrl = null;
            PopupModeActivity.popup3Id =0;
            PopupModeActivity.openPopupCount--;
            windowManager.removeView(popupView);
            stopSelf();
        }

    }
    /**
     * Collapsing restores the same dp sizes as the sizing listener. Expanding swaps the screen
     * axes: with a 1080x2340 screen at density 3, the height is 1080 - 60 = 1020 and the width is
     * 2340.
     */
    class ResizeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v)
        {   if (isResized)
        {
            isResized = false;
            overlayWindow.hide();
            resizeButton.setBackgroundResource(R.drawable.ic_resize);
            if(videoWidth  <= videoHeight) {
                layoutParams.width = dpToPx(225);
                layoutParams.height = dpToPx(330);
                windowManager.updateViewLayout(popupView, layoutParams);}
            else{
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                    layoutParams.width = dpToPx(300);
                    layoutParams.height = dpToPx(210);
                    windowManager.updateViewLayout(popupView, layoutParams);}
                else {
                    layoutParams.width = dpToPx(310);
                    layoutParams.height = dpToPx(200);
                    windowManager.updateViewLayout(popupView, layoutParams); }}
        }
        else {
            isResized = true;
            overlayWindow.show();
            videoView.setDimensions(screenWidth, screenHeight);
            layoutParams.height = screenWidth - dpToPx(20);
            layoutParams.width = screenHeight;
            resizeButton.setBackgroundResource(R.drawable.ic_resize);
            windowManager.updateViewLayout(popupView, layoutParams);
        }    }  }
    /**
     * The icon is chosen from isPlaying before the call, so it shows the action the next press
     * will take.
     */
    class PlayPauseClickListener implements View.OnClickListener
    {   public void onClick(View v) {
        if (videoView.isPlaying()) {
            playButton.setBackgroundResource(R.drawable.ic_play);
            videoView.pause(); }
        else {
            playButton.setBackgroundResource(R.drawable.ic_pause);
            videoView.start(); }  }  }
    /**
     * Shake detector callback. It advances only when autoplay is on and wraps to item 0 past the
     * end. An exception in the first block returns without wrapping.
     */
    @Override
    public void OnShake()
    {   if(settings.isAutoPlay()) {
        try{if (playlistIndex < MediaLoader.videoItems.size() - 1) {

            currentVideoUrl = MediaLoader.videoItems.get(playlistIndex + 1).path;

            playlistIndex = playlistIndex + 1;
            nowPlayingUrl = currentVideoUrl;
            videoView.setVideoURI(Uri.parse(currentVideoUrl));
            seekBar.setProgress(0);
            seekBar.setMax(100);
            playButton.setBackgroundResource(R.drawable.ic_pause);
            videoView.start();
            scheduleProgressUpdate();
            // Returning here keeps a successful advance from falling through to the wrap below.
            return;
        }}catch(Exception e){ return; }
        // past the end of the list: wrap around to the first video
        currentVideoUrl = MediaLoader.videoItems.get(0).path;
        playlistIndex = 0;
        videoView.setVideoURI(Uri.parse(currentVideoUrl));
        nowPlayingUrl = currentVideoUrl;
        seekBar.setProgress(0);
        seekBar.setMax(100);
        playButton.setBackgroundResource(R.drawable.ic_pause);
        videoView.start();
        scheduleProgressUpdate();
    }
    }
}
