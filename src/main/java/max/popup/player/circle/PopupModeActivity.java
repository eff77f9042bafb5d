/*
 * Lists the device's video folders and opens a chosen video in a floating popup service. On
 * creation it queries MediaStore for one row per bucket, builds an AlbumItem for each named bucket
 * with its video count, and shows them in the first page of a ViewFlipper. Tapping a bucket loads
 * that bucket's videos into static lists shared with MediaLoader and flips to the video grid.
 * Tapping a video stores its path and position in static fields, then starts one of four popup
 * services, chosen by the multiple-view setting and the popup slot flags. The public static fields
 * keep their values across activity instances, so restarting the activity does not reset them.
 */
package max.popup.player.circle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.AdConfig;
import unnamed.AlbumAdapter;
import unnamed.AlbumItem;
import unnamed.MediaLoader;
import unnamed.MediaType;
import unnamed.VideoAdapter;
import unnamed.VideoItem;
import unnamed.VideoSettings;

public class PopupModeActivity extends Activity {
    private GridView bucketGrid;
    private AlbumAdapter bucketAdapter;
    private VideoAdapter videoAdapter;
    Button button;
    private ViewFlipper flipper;
    /**
     * Filled by loadBuckets in query order and handed to the adapter as is, so a grid position
     * indexes the same AlbumItem here.
     */
    private ArrayList<AlbumItem> buckets;
    /**
     * Checked in BucketClickListener together with the flipper's page before a bucket tap loads
     * videos.
     */
    private boolean listEnabled = true;
    private GridView videoGrid = null;
    private Cursor bucketCursor = null;
    public static Set<Object> seenItems = new HashSet();
    String lastBucket = null;
    /**
     * Replaced on each bucket load, then shuffled and shared with MediaLoader.videoItems and
     * MediaLoader.selectedItems as the same list object.
     */
    public static ArrayList<VideoItem> videoList;
    public static VideoSettings settings;
    public static String selectedVideoPath;
    /**
     * Incremented only when one of the three multi-view popup services is started, and compared
     * with 3 to refuse further popups.
     */
    public static int openPopupCount = 0;
    public static int selectedPosition = 0;
    public static int initialPosition = -1;
    public static Cursor videoCursor = null;
    /**
     * Set to 200, 300, 400 and 100 for popups 1 to 4 when the matching service is started.
     */
    public static int popup1Id;
    public static int popup2Id;
    public static int popup3Id;
    private Banner startAppBanner;
    public static int popup4Id;
    public static PopupModeActivity instance = null;


    /**
     * The click handler tries slots 1, 2 and 3 in that order, so only the first flag that is true
     * decides which service is considered.
     */
    public static boolean popup1Enabled = true;

    public static boolean popup2Enabled;
    public static boolean popup3Enabled;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before initViews calls setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_fullscreenmode);
        // Loaded before any click can reach VideoClickListener, which reads isMultipleView from
        // this static field.
        settings = VideoSettings.getInstance(this);

        if (AdConfig.adsEnabled) {
            startAppBanner = (Banner) findViewById(R.id.startAppBanner);
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(AdConfig.admobBannerUnitId);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            adContainer.addView(mAdView);


            // Closing the Google banner hides the StartApp banner, and a failed Google load shows
            // the StartApp banner instead, subject to the bannerTag check.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    startAppBanner.hideBanner();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    if (AdConfig.bannerTag != "") {
                        startAppBanner.showBanner();
                    }
                }
            });

        }
        videoGrid = (GridView) findViewById(R.id.gridview);
        button = findViewById(R.id.btn);
        flipper = (ViewFlipper) findViewById(R.id.fragment_create_gallery_flipper);
        bucketGrid = (GridView) findViewById(R.id.fragment_create_gallery_listview);
        bucketGrid.setOnItemClickListener(new BucketClickListener());
        button.setOnClickListener(new PushButtonListener());
        // The list must exist before loadBuckets adds to it.
        buckets = new ArrayList<>();
        loadBuckets();
        // -1 means no video was preselected. Any other value puts the last loaded videos in the
        // video grid and performs a click on the item at that index.
        if (initialPosition != -1) {
            // Called on the UI thread, where runOnUiThread runs ShowVideosTask at once, so the
            // adapter and click listener are in place before performItemClick. It uses whatever
            // videoList holds from an earlier load.
            loadVideosTask.run();
            videoGrid.performItemClick(null, initialPosition, initialPosition);
        }
    }

    protected void restartActivity() {
        finish();
        // The new instance runs initViews again, so buckets are queried and counted afresh.
        startActivity(new Intent(this, PopupModeActivity.class));
    }

    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("ShowToast")
    private void loadBuckets() {
        String[] projection = new String[]{"bucket_id", "bucket_display_name", "datetaken", "_data"};
        // One row comes back per bucket, and ordering by the newest datetaken in each group puts
        // the bucket with the most recent video first.
        // the selection is spliced into the WHERE clause to group rows by bucket id and name
        Cursor cur = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "1) GROUP BY 1,(2", null, "MAX(datetaken) DESC");
        Log.v("ListingImages", " query count=" + cur.getCount());
        // With no rows, no items are added and showBuckets leaves the grid without an adapter.
        if (cur.moveToFirst()) {
            String bucket;
            String date;
            String data;
            long bucketId;
            int bucketColumn = cur.getColumnIndex("bucket_display_name");
            int dateColumn = cur.getColumnIndex("datetaken");
            int dataColumn = cur.getColumnIndex("_data");
            int bucketIdColumn = cur.getColumnIndex("bucket_id");
            do {
                bucket = cur.getString(bucketColumn);
                date = cur.getString(dateColumn);
                data = cur.getString(dataColumn);
                bucketId = cur.getInt(bucketIdColumn);
                // Rows without a bucket name are skipped and never shown.
                if (bucket != null && bucket.length() > 0) {
                    AlbumItem item = new AlbumItem();
                    item.setId(bucketId);
                    item.setName(bucket);
                    // The folder path field receives the datetaken value, and the image path
                    // receives the row's _data file path.
                    item.setFolderPath(date);
                    item.setImagePath(data);
                    // Runs one more query per bucket, so N buckets cost N + 1 queries.
                    item.setCount(countVideos(bucket));
                    this.buckets.add(item);
                    Log.v("ListingImages", " bucket=" + bucket + "  date_taken=" + date + "  _data=" + data + " bucket_id=" + bucketId);
                }
            } while (cur.moveToNext());
        }
        cur.close();
        showBuckets();
    }

    /**
     * Counts rows by display name, not by bucket id, so two folders both named "Camera" holding 3
     * videos each would both show 6. A zero count and any exception both return 0.
     */
    private int countVideos(String bucket) {
        try {
            Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "bucket_display_name = ?", new String[]{bucket}, "datetaken DESC");
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) {
                return count;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * An empty bucket list changes nothing. Otherwise the adapter is created once, and the grid
     * gets the adapter again on every call.
     */
    private void showBuckets() {
        if (this.buckets.size() > 0) {
            if (this.bucketAdapter == null) {
                this.bucketAdapter = new AlbumAdapter(this);
            } else {
                this.bucketAdapter.notifyDataSetChanged();
            }
            this.bucketAdapter.setItems(this.buckets);
            this.bucketGrid.setAdapter(this.bucketAdapter);
        }
    }

    /**
     * Queries one bucket's videos by display name, newest first. With rows, it builds videoList
     * through MediaLoader.queryItems and starts LoadVideosTask on a new thread. With no rows,
     * videoList keeps the previous load's list. Exceptions are only printed.
     */
    private void loadVideos(String albumName) {
        try {
            videoCursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "bucket_display_name = ?", new String[]{albumName}, "datetaken DESC");
            if (videoCursor.getCount() > 0) {
                videoList = new ArrayList<>();
                videoList.addAll(MediaLoader.queryItems(videoCursor, MediaType.VIDEO));
                new Thread(this.loadVideosTask).start();
            }
            if (videoList.size() > 0) {
                MediaLoader.videoItems = videoList;
                // The shuffle runs on the same list object the adapter receives and the click
                // handler reads through MediaLoader.videoItems. Grid position 2 therefore maps to
                // the same element in both.
                Collections.shuffle(videoList);
                MediaLoader.selectedItems = videoList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the video adapter, then posts ShowVideosTask to the UI thread, because views may only
     * be changed there.
     */
    class LoadVideosTask implements Runnable {

        class ShowVideosTask implements Runnable {

            class VideoClickListener implements AdapterView.OnItemClickListener {

                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                    // Reads the list that backs the grid, so the position tapped gives that tile's
                    // path.
                    selectedVideoPath = MediaLoader.videoItems.get(position).path;
                    MediaLoader.currentPath = selectedVideoPath;
                    selectedPosition = position;
                    // In multi-view mode the cap of 3 is checked first, then only the first
                    // enabled slot is tried. If popup1Enabled is true and the path is already in
                    // service 1, nothing is started and no message is shown.
                    if (PopupModeActivity.settings.isMultipleView()) {
                        if (openPopupCount == 3) {
                            Toast.makeText(PopupModeActivity.this.getApplicationContext(), " Maximum 3 popup allows.", Toast.LENGTH_SHORT).show();
                        } else if (popup1Enabled) {
                            if (!MediaLoader.currentPath.equals(VideoPopupService1.currentVideoUrl)) {
                                // The count rises only when a service is actually started, never
                                // for a repeat path.
                                openPopupCount++;
                                popup1Id = 200;
                                Intent intent = new Intent(PopupModeActivity.this, VideoPopupService1.class);
                                intent.putExtra("mode", "popup");
                                startService(intent);
                                Toast.makeText(PopupModeActivity.this.getApplicationContext(), "You can resize the Popup by Pinch/Zoom", Toast.LENGTH_SHORT).show();
                            }
                        } else if (popup2Enabled) {
                            if (VideoPopupService1.videoHeight != 1080) {
                                if (!MediaLoader.currentPath.equals(VideoPopupService1.currentVideoUrl) && !MediaLoader.currentPath.equals(VideoPopupService2.currentUrl)) {
                                    openPopupCount++;
                                    popup2Id = 300;
                                    PopupModeActivity.this.startService(new Intent(PopupModeActivity.this, VideoPopupService2.class).putExtra("mode", "popup"));
                                    Toast.makeText(PopupModeActivity.this.getApplicationContext(), "You can resize the Popup by Pinch/Zoom", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(PopupModeActivity.this, "Video already Playing in Popup", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (popup3Enabled) {
                            // Slot 3 refuses a path already playing in any of the three multi-view
                            // services.
                            if (!(MediaLoader.currentPath.equals(VideoPopupService3.nowPlayingUrl) || MediaLoader.currentPath.equals(VideoPopupService2.currentUrl) || MediaLoader.currentPath.equals(VideoPopupService1.currentVideoUrl))) {
                                openPopupCount++;
                                popup3Id = 400;
                                Intent intent = new Intent(PopupModeActivity.this, VideoPopupService3.class);
                                intent.putExtra("mode", "popup");
                                startService(intent);
                                Toast.makeText(PopupModeActivity.this.getApplicationContext(), "You can resize the Popup by Pinch/Zoom", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PopupModeActivity.this.getApplicationContext(), "Video already Playing in Popup", Toast.LENGTH_SHORT).show();
                            }
                        } else if (openPopupCount == 3) {
                            Toast.makeText(PopupModeActivity.this.getApplicationContext(), " Maximum Limit Over.", Toast.LENGTH_SHORT).show();
                        }
                    } else if (MediaLoader.currentPath.equals(VideoPopupService4.savedUrl)) {
                        Toast.makeText(PopupModeActivity.this.getApplicationContext(), "Video already Playing in Popup", Toast.LENGTH_SHORT).show();
                    } else {
                        popup4Id = 100;
                        Intent intent = new Intent(PopupModeActivity.this, VideoPopupService4.class);
                        intent.putExtra("mode", "popup");
                        startService(intent);
                        Toast.makeText(PopupModeActivity.this.getApplicationContext(), "You can resize the Popup by Pinch/Zoom", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            /**
             * Runs on the UI thread, binding the adapter built in LoadVideosTask and the click
             * listener to the video grid.
             */
            public void run() {
                PopupModeActivity.this.videoAdapter.setItems(PopupModeActivity.videoList);
                PopupModeActivity.this.videoGrid.setAdapter(PopupModeActivity.this.videoAdapter);
                PopupModeActivity.this.videoGrid.setOnItemClickListener(new VideoClickListener());
            }
        }

        public void run() {
            // An empty list leaves the video grid unchanged.
            if (!PopupModeActivity.videoList.isEmpty()) {
                Log.v("cursorData.size", String.valueOf(PopupModeActivity.videoList.size()));
                PopupModeActivity.this.videoAdapter = new VideoAdapter(PopupModeActivity.this);
                PopupModeActivity.this.runOnUiThread(new ShowVideosTask());
            }
        }
    }

    /**
     * One instance serves both the background thread in loadVideos and the direct call in
     * initViews.
     */
    Runnable loadVideosTask = new LoadVideosTask();

    class PushButtonListener implements View.OnClickListener {
        public void onClick(View view) {
            view.startAnimation(AnimationUtils.loadAnimation(PopupModeActivity.this, R.anim.viewpush));
            // Restarting finishes this instance, so the next one starts from the bucket list.
            restartActivity();
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        // goBack goes through exitActivity, which calls finish.
        goBack();
    }

    private void goBack() {
        exitActivity();
    }

    protected void exitActivity() {
        finish();
    }

    class BucketClickListener implements AdapterView.OnItemClickListener {
        /**
         * Videos load only while the bucket page (child 0) is shown. The flipper then advances to
         * the next page whether or not videos loaded.
         */
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (flipper.getDisplayedChild() == 0 && listEnabled) {
                loadVideos(buckets.get(position).getName());
            }
            flipper.showNext();
        }
    }
}
