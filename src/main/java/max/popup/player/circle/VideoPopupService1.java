/*
 * Plays videos in a floating window drawn over other apps, as a foreground service. onCreate
 * builds the overlay layout parameters, calls initViews to inflate the popup, wire its controls
 * and add it to the window manager, then posts the foreground notification. onStartCommand
 * installs the prepared listener that sizes the window and picks the source: a saved position when
 * resumeMode is 200, MediaLoader.currentPath for mode "popup", or otherwise FullScreenPlayer's
 * path and position. Next, previous, shake, completion and error handlers all step currentIndex
 * through MediaLoader.videoItems with wrap-around. uiHandler refreshes the seek bar every 100 ms,
 * and hideHandler hides the controls 20 s after the last tap.
 */
package max.popup.player.circle;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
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

import unnamed.MediaLoader;
import unnamed.OverlayWindow;
import unnamed.TimeFormatter;
import unnamed.VideoSettings;

/**
 * Listens for shakes, which advance to the next item when autoplay is on, and for seek bar drags,
 * which seek the video.
 */
@SuppressLint("WrongConstant")
public class VideoPopupService1 extends Service
		implements ShakeDetector.OnShakeListener, SeekBar.OnSeekBarChangeListener {
	
	/* ================= CORE ================= */
	public static VideoSettings settings;
	/**
	 * One params object is shared by dragging, prepare-time sizing, the resize button and pinch
	 * scaling. Each change takes effect only through windowManager.updateViewLayout.
	 */
	private WindowManager.LayoutParams layoutParams;
	private WindowManager windowManager;
	private TimeFormatter timeFormatter;
	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;
	/**
	 * Root of the overlay. Close, minimize, home and the error path at the end of the list remove
	 * it from the window manager.
	 */
	private View popupView;
	private Notification notification;
	
	/* ================= DATA ================= */
	public static String selectedVideoUrl = null;
	/**
	 * Static, so it outlives this instance. Close and the error path at the end of the list set it
	 * to null, and the volume reload and a resume with resumeMode 200 parse it back into a URI.
	 */
	public static String currentVideoUrl;
	/**
	 * Written by minimize and read back when onStartCommand resumes with resumeMode 200.
	 */
	public static int savedPosition = 0;
	/**
	 * 200 makes onStartCommand resume currentVideoUrl at savedPosition and then switch to 3.
	 * Minimize sets it to 100.
	 */
	public static int resumeMode;
	
	public static String lastUrl = "";
	/**
	 * Read from the "mode" extra. "popup" loads MediaLoader.currentPath, and any other value loads
	 * FullScreenPlayer's video.
	 */
	String mode = "";
	boolean hasStarted = false;
	
	/**
	 * Index into MediaLoader.videoItems. initViews seeds it from
	 * PopupModeActivity.selectedPosition.
	 */
	private int currentIndex = 0;
	/**
	 * 1 normally. The error listener sets 2, and the next Previous press consumes it.
	 */
	private int errorState = 1;
	
	/* ================= STATE ================= */
	boolean fullscreen = false;
	boolean paused = false;
	public boolean muted;
	/**
	 * Kept so VolumeOnPreparedListener can put the sizing listener back after its single prepare.
	 */
	private MediaPlayer.OnPreparedListener sizingListener;
	private boolean shuffleOn = false;
	/**
	 * Static and overwritten on each prepare. The error listener clears it after one retry at
	 * height 1080.
	 */
	static int videoHeight;
	int videoWidth;
	
	/* ================= UI ================= */
	Vodview videoView;
	Button minimizeButton, closeButton, resizeButton,
			playPauseButton, prevButton, forwardButton,
			backButton, volumeButton, shuffleButton;
	
	SeekBar seekBar;
	TextView curPosText, durationText;
	
	LinearLayout bottomLayout;
	RelativeLayout upperLayout, videoFrame;
	
	/* ================= TIMERS ================= */
	Runnable hideControlsRunnable;
	protected int defaultTimeout = 5;
	
	/**
	 * Runs the progress loop. hideHandler is kept separate for the auto-hide timer.
	 */
	private Handler uiHandler = new Handler();
	private Handler hideHandler = new Handler();
	/**
	 * One instance, so removeCallbacks can always cancel the pending run.
	 */
	private Runnable progressUpdater = new ProgressUpdater();
	
	/* ================= NOTIFICATION ================= */
	String channelId = "max.popup.player.circle";
	String channelName = "Channel One";
	
	/* ================= HELPERS ================= */
	OverlayWindow overlayWindow;
	/**
	 * Read once in onCreate. The fullscreen size and the pinch limit use them.
	 */
	int screenWidth, screenHeight;
	
	@SuppressLint("RtlHardcoded")
	@Override
	public void onCreate() {
		super.onCreate();
		
		timeFormatter = new TimeFormatter();
		settings = VideoSettings.getInstance(this);
		ShakeDetector.create(this, this);
		
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		screenWidth = wm.getDefaultDisplay().getWidth();
		screenHeight = wm.getDefaultDisplay().getHeight();
		
		overlayWindow = new OverlayWindow(getApplicationContext());
		
		// Apps must use TYPE_APPLICATION_OVERLAY from Android O on, and TYPE_PHONE before it.
		// FLAG_NOT_FOCUSABLE lets key input reach the app underneath the popup.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			layoutParams = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_PHONE,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT
					);
		} else {
			layoutParams = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT
					);
		}
		
		// Drag offsets in params.x and params.y are applied relative to this gravity.
		layoutParams.gravity = Gravity.LEFT | Gravity.CENTER;
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		
		initViews();
		
		// Replaces the detector that initViews created. The touch listener reads this field on
		// every event, so it uses this instance.
		gestureDetector = new GestureDetector(this, new TapGestureListener());
		
		// From Android O a notification must name an existing channel, so the channel is created
		// before building it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			
			NotificationChannel mChannel = new NotificationChannel(
					channelId, channelName,
					NotificationManager.IMPORTANCE_HIGH
					);
			
			mChannel.enableLights(true);
			mChannel.setLightColor(Color.RED);
			mChannel.setShowBadge(true);
			mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			
			NotificationManager mNotifyManager =
					(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			
			mNotifyManager.createNotificationChannel(mChannel);
			
			Notification notification = new Notification.Builder(getApplicationContext())
					.setChannelId(channelId)
					.setSmallIcon(R.drawable.icon)
					.setContentTitle(getResources().getString(R.string.app_name))
					.setContentIntent(buildContentIntent())
					.build();
			
			notification.flags |= Notification.FLAG_ONGOING_EVENT;
			// startForeground needs a non-zero id. This is 400, separate from id 1 that minimize
			// posts.
			startForeground(400, notification);
			
		} else {
			
			NotificationCompat.Builder builder =
					new NotificationCompat.Builder(getApplicationContext());
			
			Notification notification = builder
					.setSmallIcon(R.drawable.icon)
					.setContentTitle(getResources().getString(R.string.app_name))
					.setContentIntent(buildContentIntent())
					.build();
			
			notification.flags |= Notification.FLAG_ONGOING_EVENT;
			startForeground(400, notification);
		}
	}
	
	/**
	 * Builds the popup before onStartCommand can load anything: it inflates the layout, finds the
	 * controls, sets listeners for playback, errors and touch, and adds the view as an overlay.
	 * videoView and the other fields must be set here first, because every handler uses them.
	 */
	private void initViews() {
		
		LayoutInflater inflater =
				(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		
		// Inflated with no parent, since the window manager supplies the layout parameters when
		// the view is added.
		popupView = inflater.inflate(R.layout.mypopup, null, false);
		
		scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
		
		videoView = popupView.findViewById(R.id.myvodView1);
		
		bottomLayout = popupView.findViewById(R.id.bottom_layout);
		upperLayout = popupView.findViewById(R.id.upper_layout);
		videoFrame = popupView.findViewById(R.id.video_frm);
		
		// Max is 100, so progress is a percentage of the duration rather than milliseconds.
		seekBar = (SeekBar) popupView.findViewById(R.id.mplayer_seekbar);
		seekBar.setOnSeekBarChangeListener(this);
		seekBar.setProgress(0);
		seekBar.setMax(100);
		
		playPauseButton = popupView.findViewById(R.id.play_btn);
		forwardButton = popupView.findViewById(R.id.forword_btn);
		prevButton = popupView.findViewById(R.id.backword_btn);
		
		resizeButton = popupView.findViewById(R.id.fullscreenbtn);
		shuffleButton = popupView.findViewById(R.id.suffle_btn);
		
		closeButton = popupView.findViewById(R.id.cross);
		minimizeButton = popupView.findViewById(R.id.minimize);
		
		volumeButton = popupView.findViewById(R.id.sound);
		backButton = popupView.findViewById(R.id.back);
		
		curPosText = popupView.findViewById(R.id.mplayer_curpos);
		durationText = popupView.findViewById(R.id.mplayer_maxpos);
		
		currentIndex = PopupModeActivity.selectedPosition;
		
		hideControlsRunnable = new HideControlsTask();
		
		// No URI is set yet, so these labels show whatever the view reports before loading.
		// ProgressUpdater replaces them once playback starts.
		long currentPos2 = videoView.getDuration();
		
		curPosText.setText(timeFormatter.formatDuration(videoView.getCurrentPosition()));
		durationText.setText(timeFormatter.formatDuration(currentPos2));
		
		playPauseButton.setOnClickListener(new PlayPauseClickListener());
		resizeButton.setOnClickListener(new ResizeClickListener());
		closeButton.setOnClickListener(new CloseClickListener());
		
		// Marks this popup's slot in PopupModeActivity: popup2 enabled, popups 1 and 3 disabled.
		// CloseClickListener sets popup1Enabled back to true.
		PopupModeActivity.popup1Enabled = false;
		PopupModeActivity.popup2Enabled = true;
		PopupModeActivity.popup3Enabled = false;
		
		minimizeButton.setOnClickListener(new MinimizeClickListener());
		volumeButton.setOnClickListener(new VolumeClickListener());
		backButton.setOnClickListener(new HomeClickListener());
		forwardButton.setOnClickListener(new NextClickListener());
		prevButton.setOnClickListener(new PreviousClickListener());
		
		// Only flips the flag and icon. The completion listener decides what shuffleOn does.
		shuffleButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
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
		});
		
		// With shuffleOn, playback continues in list order: index + 1, or 0 after the last item.
		// For example, with 5 items, completion at index 4 plays index 0. Without it, playback
		// stops, and the icon shows play.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				
				if (shuffleOn) {
					
					if (currentIndex < MediaLoader.videoItems.size() - 1) {
						
						try {
							selectedVideoUrl = MediaLoader.videoItems.get(currentIndex + 1).path;
							currentIndex++;
							currentVideoUrl = selectedVideoUrl;
							
							videoView.setVideoURI(Uri.parse(selectedVideoUrl));
							seekBar.setProgress(0);
							seekBar.setMax(100);
							videoView.start();
							startProgressUpdates();
							
						} catch (Exception e) {}
						
					} else {
						
						try {
							selectedVideoUrl = MediaLoader.videoItems.get(0).path;
							currentIndex = 0;
							currentVideoUrl = selectedVideoUrl;
							
							videoView.setVideoURI(Uri.parse(selectedVideoUrl));
							seekBar.setProgress(0);
							seekBar.setMax(100);
							videoView.start();
							startProgressUpdates();
							
						} catch (Exception e) {}
					}
				}
				
				// The icon matches the outcome. Shuffle started the next video, so it shows pause;
				// otherwise it shows play.
				if (shuffleOn) {
					playPauseButton.setBackgroundResource(R.drawable.ic_pause);
				} else {
					playPauseButton.setBackgroundResource(R.drawable.ic_play);
				}
			}
			
		});
		
		// Returning true marks the error as handled, so MediaPlayer does not also call the
		// completion listener for it.
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			
			@Override
			public boolean onError(MediaPlayer player, int what, int extra) {
				
				// Lets the next Previous press step back past the item this handler skips.
				errorState = 2;
				
				if (videoHeight == 1080) {
					
					// The item is retried once: with the height cleared, a second error skips it.
					videoHeight = 0;
					try {
						selectedVideoUrl = MediaLoader.videoItems.get(currentIndex).path;
						Uri videoUri = Uri.parse(selectedVideoUrl);
						
						currentVideoUrl = selectedVideoUrl;
						videoView.setVideoURI(videoUri);
						seekBar.setProgress(0);
						seekBar.setMax(100);
						videoView.start();
						startProgressUpdates();
						
					} catch (Exception e) {}
					
				} else {
					
					// The failed item is skipped for the next one. At the last index the popup
					// closes instead of wrapping.
					if (currentIndex < MediaLoader.videoItems.size() - 1) {
						
						try {
							selectedVideoUrl = MediaLoader.videoItems.get(currentIndex + 1).path;
							currentIndex++;
							
							Uri videoUri = Uri.parse(selectedVideoUrl);
							
							currentVideoUrl = selectedVideoUrl;
							videoView.setVideoURI(videoUri);
							seekBar.setProgress(0);
							seekBar.setMax(100);
							videoView.start();
							startProgressUpdates();
							
						} catch (Exception e) {}
						
					} else {
						
						// The service ends here: the URL is cleared, the service stops and the
						// overlay is removed.
						currentVideoUrl = null;
						
						stopSelf();
						windowManager.removeView(popupView);
					}
				}
				
				return true;
			}
		});
		
		scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
		
		gestureDetector = new GestureDetector(this, new TapGestureListener());
		
		// Passes each event to the tap and pinch detectors, then drags the window by the finger's
		// movement since ACTION_DOWN.
		popupView.setOnTouchListener(new View.OnTouchListener() {
			
			double startX;
			double startY;
			double startRawX;
			double startRawY;
			// The same object as the layoutParams field, so drag offsets survive later resizes.
			WindowManager.LayoutParams params = layoutParams;
			
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				gestureDetector.onTouchEvent(event);
				scaleDetector.onTouchEvent(event);
				
				switch (event.getAction()) {
					
					case MotionEvent.ACTION_DOWN:
						// Records the window origin and the raw screen touch point. Raw
						// coordinates stay fixed while the window moves under the finger.
						startX = params.x;
						startY = params.y;
						startRawX = event.getRawX();
						startRawY = event.getRawY();
						break;
					
					case MotionEvent.ACTION_UP:
						break;
					
					case MotionEvent.ACTION_MOVE:
						// The new position is the start position plus the finger's movement. For
						// example, start x 50, down rawX 200, move rawX 260 gives x = 110.
						params.x = (int) (startX + (event.getRawX() - startRawX));
						params.y = (int) (startY + (event.getRawY() - startRawY));
						windowManager.updateViewLayout(popupView, params);
						break;
				}
				
				// Returning false lets the view's own touch handling still run.
				return false;
			}
		});
		
		// If the window manager rejects the overlay, the exception is printed and the service
		// keeps running without a visible window.
		try {
			windowManager.addView(popupView, layoutParams);
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	/**
	 * Multiplies by the density and adds 0.5 before truncating, which rounds. For example, 225 dp
	 * at density 2.0 gives 450.5, so 450 px.
	 */
	public int dpToPx(int dp) {
		
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int px = (int) (dp * displayMetrics.density + 0.5F);
		
		return px;
	}
	
	/**
	 * Removing first keeps a single 100 ms loop running, however often this is called.
	 */
	public void startProgressUpdates() {
		uiHandler.removeCallbacks(progressUpdater);
		uiHandler.postDelayed(progressUpdater, 100L);
	}
	
	/**
	 * Posts a notification under the given id that reopens the player through buildContentIntent.
	 * Minimize calls it with id 1 after the overlay is gone.
	 */
	private void showNotification(int notificationId) {
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			
			NotificationChannel mChannel = new NotificationChannel(
					channelId, channelName,
					NotificationManager.IMPORTANCE_HIGH
					);
			
			mChannel.enableLights(true);
			mChannel.setLightColor(Color.RED);
			mChannel.setShowBadge(true);
			mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			
			NotificationManager mNotifyManager =
					(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			
			mNotifyManager.createNotificationChannel(mChannel);
			
			notification = new Notification.Builder(getApplicationContext())
					.setChannelId(channelId)
					.setContentTitle("open popup video_view")
					.setContentText("open popup video_view")
					.setTicker("Notification!")
					.setContentIntent(buildContentIntent())
					.setSmallIcon(R.drawable.icon)
					.setTicker("click open popup")
					.setWhen(System.currentTimeMillis())
					.build();
			
			// Both flags are added to whatever flags the builder set.
			notification.flags =
					notification.flags | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
			
			NotificationManager notificationManager =
					(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			
			notificationManager.notify(notificationId, notification);
			
		} else {
			
			notification = new Notification.Builder(getApplicationContext())
					.setContentTitle("open popup video_view")
					.setContentText("open popup video_view")
					.setTicker("Notification!")
					.setContentIntent(buildContentIntent())
					.setSmallIcon(R.drawable.icon)
					.setTicker("click open popup")
					.setWhen(System.currentTimeMillis())
					.build();
			
			notification.flags =
					notification.flags | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
			
			NotificationManager notificationManager =
					(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			
			notificationManager.notify(notificationId, notification);
		}
	}
	
	/**
	 * Request code 5 with FLAG_UPDATE_CURRENT, so each notification here shares one PendingIntent
	 * that opens MyServiceStart.
	 */
	private PendingIntent buildContentIntent() {
		
		int requestID = 5;
		
		Intent intent = new Intent(this, MyServiceStart.class);
		
		return PendingIntent.getActivity(
				this,
				requestID,
				intent,
				PendingIntent.FLAG_UPDATE_CURRENT
				);
	}
	
	/**
	 * Hides both bars only when both are shown. Any other state shows both, so one bar is never
	 * left alone.
	 */
	private void toggleControls() {
		
		if (upperLayout.isShown() && bottomLayout.isShown()) {
			
			bottomLayout.setVisibility(View.GONE);
			upperLayout.setVisibility(View.GONE);
			
		} else {
			
			bottomLayout.setVisibility(View.VISIBLE);
			bottomLayout.invalidate();
			
			upperLayout.setVisibility(View.VISIBLE);
			upperLayout.invalidate();
		}
	}
	
	/**
	 * Runs on each start request. It schedules the 20 s auto-hide, installs the sizing listener
	 * and loads a source, as chosen by resumeMode and mode.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		try {
			// A null intent or missing extra throws into the empty catch or leaves mode null. The
			// mode.equals checks below then throw into their own empty catches, so nothing is
			// loaded.
			mode = intent.getStringExtra("mode");
			hideHandler.postDelayed(hideControlsRunnable, 20000L);
		} catch (Exception e) {}
		
		// Assigned to sizingListener in the same expression, so the volume listener can restore
		// it.
		videoView.setOnPreparedListener(sizingListener = new MediaPlayer.OnPreparedListener() {
			
			@Override
			public void onPrepared(MediaPlayer mediaPlayer) {
				
				videoHeight = mediaPlayer.getVideoHeight();
				videoWidth = mediaPlayer.getVideoWidth();
				
				// Portrait or square videos get 225×330 dp, and landscape ones get 310×200 dp
				// (300×210 below ICS). For example, 1920×1080 is landscape.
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
				
				volumeButton.setBackgroundResource(R.drawable.ic_volumeon);
				// Each prepare unmutes the player and resets muted to match the icon.
				mediaPlayer.setVolume(100, 100);
				muted = false;
			}
		});
		
		try {
			
			// The URI and seek are set in this first try, and starting happens in the second. A
			// failure here still lets the start below run.
			if (resumeMode == 200) {
				
				videoView.setVideoURI(Uri.parse(currentVideoUrl));
				videoView.seekTo(savedPosition);
				videoView.start();
				startProgressUpdates();
				
			} else {
				
				if (mode.equals("popup")) {
					
					currentVideoUrl = MediaLoader.currentPath;
					lastUrl = currentVideoUrl;
					videoView.setVideoURI(Uri.parse(currentVideoUrl));
					
				} else {
					
					// Any mode other than "popup" continues the video open in FullScreenPlayer.
					currentVideoUrl = FullScreenPlayer.currentVideoPath;
					lastUrl = currentVideoUrl;
					videoView.setVideoURI(Uri.parse(currentVideoUrl));
				}
			}
			
		} catch (Exception e) {}
		
		try {
			
			if (resumeMode == 200) {
				
				// The resume is consumed, so a later start request loads a fresh source instead.
				resumeMode = 3;
				
			} else {
				
				if (mode.equals("popup")) {
					
					videoView.start();
					seekBar.setProgress(0);
					seekBar.setMax(100);
					startProgressUpdates();
					
				} else {
					
					// Picks up at FullScreenPlayer's current position, so playback continues where
					// it was.
					videoView.seekTo(FullScreenPlayer.videoView.getCurrentPosition());
					videoView.start();
					seekBar.setProgress(0);
					seekBar.setMax(100);
					startProgressUpdates();
				}
			}
		} catch (Exception e) {}
		
		// The system will not recreate the service after killing it. It restarts only on a new
		// start request.
		return START_NOT_STICKY;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the progress loop so it no longer touches the view after the service ends.
		uiHandler.removeCallbacks(progressUpdater);
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Pausing updates keeps the 100 ms loop from moving the thumb while the user drags it.
		uiHandler.removeCallbacks(progressUpdater);
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
		uiHandler.removeCallbacks(progressUpdater);
		
		// The seek bar's max is 100, so progress is a percentage. scaleMillis turns it into a
		// position within the duration.
		int timeToSeek = timeFormatter.scaleMillis(
				seekBar.getProgress(),
				videoView.getDuration()
		);
		
		// Updates resume only after the seek, so the bar reflects the new position.
		videoView.seekTo(timeToSeek);
		startProgressUpdates();
	}
	
	/**
	 * Only acts when autoplay is enabled. Each shake plays index + 1, or wraps to 0 from the last
	 * item.
	 */
	@Override
	public void OnShake() {
		
		if (settings.isAutoPlay()) {
			
			try {
				
				if (currentIndex < MediaLoader.videoItems.size() - 1) {
					
					selectedVideoUrl = MediaLoader.videoItems.get(currentIndex + 1).path;
					currentIndex++;
					currentVideoUrl = selectedVideoUrl;
					
					videoView.setVideoURI(Uri.parse(selectedVideoUrl));
					seekBar.setProgress(0);
					seekBar.setMax(100);
					playPauseButton.setBackgroundResource(R.drawable.ic_pause);
					videoView.start();
					startProgressUpdates();
					return;
				}
				
			} catch (Exception e) {
				return;
			}
			
			// Reached only when currentIndex is the last index, or past it.
			selectedVideoUrl = MediaLoader.videoItems.get(0).path;
			currentIndex = 0;
			
			videoView.setVideoURI(Uri.parse(selectedVideoUrl));
			currentVideoUrl = selectedVideoUrl;
			
			seekBar.setProgress(0);
			seekBar.setMax(100);
			playPauseButton.setBackgroundResource(R.drawable.ic_pause);
			videoView.start();
			startProgressUpdates();
		}
	}
	
	/* ================= GESTURE ================= */
	
	class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
		
		/**
		 * Each tap restarts the 20 s hide timer before toggling, so the controls stay visible for
		 * 20 s after the last tap.
		 */
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			
			hideHandler.removeCallbacks(hideControlsRunnable);
			hideHandler.postDelayed(hideControlsRunnable, 20000);
			
			toggleControls();
			
			return true;
		}
	}
	
	/**
	 * Only hides, and only when both bars are shown. If a tap already hid them, it does nothing.
	 */
	class HideControlsTask implements Runnable {
		
		@Override
		public void run() {
			
			if (upperLayout.isShown() && bottomLayout.isShown()) {
				toggleControls();
			}
		}
	}
	
	/* ================= BUTTONS ================= */
	
	class PlayPauseClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			
			if (videoView.isPlaying()) {
				
				playPauseButton.setBackgroundResource(R.drawable.ic_play);
				videoView.pause();
				
			} else {
				
				playPauseButton.setBackgroundResource(R.drawable.ic_pause);
				videoView.start();
			}
		}
	}
	
	/**
	 * Toggles between the size set by orientation and a full-screen window behind overlayWindow.
	 * Full screen uses height = screenWidth − 20 dp and width = screenHeight. For example, on a
	 * 1080×1920 screen at density 3 that gives 1020 high by 1920 wide.
	 */
	class ResizeClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			
			if (fullscreen) {
				
				fullscreen = false;
				overlayWindow.hide();
				resizeButton.setBackgroundResource(R.drawable.ic_resize);
				
				// Restores the same sizes the prepared listener uses, based on the last prepared
				// video's dimensions.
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
				
				layoutParams.height = screenWidth - dpToPx(20);
				layoutParams.width = screenHeight;
				
				resizeButton.setBackgroundResource(R.drawable.ic_resize);
				windowManager.updateViewLayout(popupView, layoutParams);
			}
		}
	}
	
	class CloseClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			
			// Cancels the pending auto-hide, which would otherwise touch views that are about to
			// be detached.
			hideHandler.removeCallbacks(hideControlsRunnable);
			
			// overlayWindow is only shown while fullscreen, so it only needs hiding then.
			if (fullscreen) overlayWindow.hide();
			
			// Updates the shared PopupModeActivity counters and flags before the overlay is
			// removed.
			PopupModeActivity.popup1Enabled = true;
			currentVideoUrl = null;
			
			PopupModeActivity.popup1Id = 2;
			PopupModeActivity.openPopupCount--;
			
			windowManager.removeView(popupView);
			stopSelf();
		}
	}
	
	/**
	 * Saves the position and sets resumeMode to 100, posts a notification that reopens the player,
	 * then stops the service and removes the overlay. An exception anywhere here is only printed.
	 */
	class MinimizeClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			
			hideHandler.removeCallbacks(hideControlsRunnable);
			
			try {
				
				Toast.makeText(VideoPopupService1.this,
						"You Can Open Popup From Notification",
						Toast.LENGTH_SHORT).show();
				
				savedPosition = videoView.getCurrentPosition();
				resumeMode = 100;
				
				showNotification(1);
				stopSelf();
				windowManager.removeView(popupView);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Mute is applied by reloading the current URL at the same position. VolumeOnPreparedListener
	 * then sets the volume on the newly prepared MediaPlayer.
	 */
	class VolumeClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			
			try {
				
				int currentPos2 = videoView.getCurrentPosition();
				
				videoView.setVideoURI(Uri.parse(currentVideoUrl));
				videoView.seekTo(currentPos2);
				videoView.start();
				
			} catch (Exception e) {
			}
			
			// This replaces the resizing listener from onStartCommand for the reload's prepare only;
			// the mute toggle then hands later prepares back to it.
			videoView.setOnPreparedListener(new VolumeOnPreparedListener());
		}
		
		/**
		 * Toggles between 0 and full volume and flips the icon and the muted flag. It then hands
		 * later prepares back to the sizing listener.
		 */
		class VolumeOnPreparedListener implements MediaPlayer.OnPreparedListener {
			
			@Override
			public void onPrepared(MediaPlayer mediaPlayer) {
				
				if (muted) {
					
					mediaPlayer.setVolume(100, 100);
					volumeButton.setBackgroundResource(R.drawable.ic_volumeon);
					muted = false;
					
				} else {
					
					mediaPlayer.setVolume(0, 0);
					volumeButton.setBackgroundResource(R.drawable.ic_volumeoff);
					muted = true;
				}
				videoView.setOnPreparedListener(sizingListener);
			}
		}
	}
	
	/**
	 * FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context. The popup
	 * then closes.
	 */
	class HomeClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			
			Intent intent = new Intent(VideoPopupService1.this, HomeActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			startActivity(intent);
			
			stopSelf();
			windowManager.removeView(popupView);
		}
	}
	
	/**
	 * Plays the next item, or wraps to index 0 after the last one, and resets the seek bar to 0.
	 */
	class NextClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			
			if (currentIndex < MediaLoader.videoItems.size() - 1) {
				
				try {
					
					selectedVideoUrl = MediaLoader.videoItems.get(currentIndex + 1).path;
					currentIndex++;
					currentVideoUrl = selectedVideoUrl;
					
					videoView.setVideoURI(Uri.parse(selectedVideoUrl));
					seekBar.setProgress(0);
					seekBar.setMax(100);
					playPauseButton.setBackgroundResource(R.drawable.ic_pause);
					videoView.start();
					startProgressUpdates();
					
				} catch (Exception e) {}
				
			} else {
				
				selectedVideoUrl = MediaLoader.videoItems.get(0).path;
				currentIndex = 0;
				videoView.setVideoURI(Uri.parse(selectedVideoUrl));
				currentVideoUrl = selectedVideoUrl;
				
				seekBar.setProgress(0);
				seekBar.setMax(100);
				playPauseButton.setBackgroundResource(R.drawable.ic_pause);
				videoView.start();
				startProgressUpdates();
			}
		}
	}
	
	class PreviousClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			
			// Undoes the skip-ahead from the error listener. For example, an error at index 3
			// moved to 4; Previous sets 3, then plays index 2.
			if (errorState == 2) { currentIndex--; errorState = 1; }
			
			// From index 0, Previous wraps to the last item of the list.
			if (currentIndex > 0) {
				
				try {
					
					selectedVideoUrl = MediaLoader.videoItems.get(currentIndex - 1).path;
					currentIndex--;
					currentVideoUrl = selectedVideoUrl;
					
					videoView.setVideoURI(Uri.parse(selectedVideoUrl));
					seekBar.setProgress(0);
					seekBar.setMax(100);
					videoView.start();
					playPauseButton.setBackgroundResource(R.drawable.ic_pause);
					startProgressUpdates();
					
				} catch (Exception e) {}
				
			} else {
				
				try {
					
					selectedVideoUrl = MediaLoader.videoItems.get(MediaLoader.videoItems.size() - 1).path;
					currentVideoUrl = selectedVideoUrl;
					
					videoView.setVideoURI(Uri.parse(selectedVideoUrl));
					seekBar.setProgress(0);
					seekBar.setMax(100);
					videoView.start();
					startProgressUpdates();
					
					// The index is updated only after the load succeeds. On an exception it keeps
					// its old value.
					currentIndex = MediaLoader.videoItems.size() - 1;
					
				} catch (Exception e) {}
			}
		}
	}
	
	/* ================= PROGRESS ================= */
	
	class ProgressUpdater implements Runnable {
		
		@Override
		public void run() {
			
			long currentDuration = videoView.getDuration();
			long currentPos = videoView.getCurrentPosition();
			
			durationText.setText(timeFormatter.formatDuration(currentDuration));
			curPosText.setText(timeFormatter.formatDuration(currentPos));
			
			seekBar.setProgress(
					timeFormatter.progressPercent(currentPos, currentDuration)
			);
			
			uiHandler.postDelayed(this, 100L);
		}
	}
	
	/* ================= GESTURE SCALE ================= */
	
	class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
		
		private int width;
		private int height;
		
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			
			width = (int) (width * detector.getScaleFactor());
			height = (int) (height * detector.getScaleFactor());
			
			if (videoHeight > videoWidth) {
				
				if (width > dpToPx(100) && height < screenHeight) {
					
					videoView.setDimensions(width, height);
					
					layoutParams.width = width;
					layoutParams.height = height;
					windowManager.updateViewLayout(popupView, layoutParams);
				}
				
			} else if (width > dpToPx(100) && height < screenHeight) {
				
				videoView.setDimensions(width, height);
				
				layoutParams.width = width;
				layoutParams.height = height;
				windowManager.updateViewLayout(popupView, layoutParams);
			}
			
			return true;
		}
		
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			
			// Starting from the current view size means each pinch builds on the size left by the
			// previous one.
			width = videoView.getWidth();
			height = videoView.getHeight();
			
			return true;
		}
		
		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {}
	}
}
