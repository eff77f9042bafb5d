/*
 * Lists the device's video folders from MediaStore in a grid inside a ViewFlipper, and opens a
 * folder's videos in a second grid that launches FullScreenPlayer on a tap. When a folder is
 * tapped, loadVideosForBucket queries that bucket's videos and stores them in videoList and in
 * MediaLoader's static lists. VideoLoaderTask then runs on a worker thread and posts the grid
 * adapter setup back to the UI thread. When ads are enabled, a Google banner is loaded, and its
 * listener hides or shows the Banner view depending on whether it loaded. The button restarts the
 * activity so that every query runs again.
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
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AlbumAdapter;
import unnamed.AlbumItem;
import unnamed.VideoAdapter;
import unnamed.VideoItem;
import unnamed.MediaType;
import unnamed.MediaLoader;
import unnamed.AdConfig;

public class FullScreenModeActivity extends Activity {
    Button actionButton;
    private AlbumAdapter folderAdapter;
    private ArrayList<AlbumItem> folderList;
    private GridView folderGrid;
    Runnable loadVideosTask;
    private boolean folderClickEnabled;
    /**
     * Created empty in the constructor; no shown code reads or adds to it.
     */
    Set<Object> seenItems;
    private VideoAdapter videoAdapter;
    private ViewFlipper viewFlipper;
    private Banner banner ;
    private GridView videoGrid;
    private Cursor cachedCursor;
    private Cursor videoCursor;
    private ArrayList<VideoItem> videoList;
    /**
     * Static fields outlive this instance, so their values carry over when the restart button
     * relaunches the activity.
     */
    static List<VideoItem> cachedVideos = new ArrayList<>();
    public static int selectedVideoIndex = 0;
    public static String selectedVideoPath;
    /**
     * -1 means no position; any other value makes initViews simulate a tap on that cell of the
     * video grid.
     */
    public static int initialGridPosition = -1;

    public FullScreenModeActivity() {
        this.folderClickEnabled = true;
        this.videoGrid = null;
        this.cachedCursor = null;
        this.videoCursor = null;
        // A single task instance is reused for every folder tap and reads whichever videoList is
        // current when its thread runs.
        this.loadVideosTask = new VideoLoaderTask();
        this.seenItems = new HashSet<Object>();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With FLAG_FULLSCREEN as the mask the window goes fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_fullscreenmode);
        if(AdConfig.adsEnabled) {
            banner = ((Banner) findViewById(R.id.startAppBanner));
            View nativeAdLayout = findViewById(R.id.banner_container);
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(AdConfig.bannerAdUnitId);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            ((LinearLayout) nativeAdLayout).addView(mAdView);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // A Google ad loaded, so the other banner is hidden to avoid showing two.
                    banner.hideBanner();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    if(AdConfig.startAppId != "")
                    {
                        banner.showBanner();
                    }
                }
            });
        }

        this.videoGrid = (GridView) findViewById(R.id.gridview);
        this.viewFlipper = (ViewFlipper) findViewById(R.id.fragment_create_gallery_flipper);
        this.folderGrid = (GridView) findViewById(R.id.fragment_create_gallery_listview);
        this.actionButton = (Button) findViewById(R.id.btn);
        this.folderGrid.setOnItemClickListener(new FolderClickListener());
        this.actionButton.setOnClickListener(new RestartClickListener());
        this.folderList = new ArrayList<>();
        loadFolders();
        // Builds a throwaway view for the stored position and calls performClick on it instead of
        // going through the grid's item listener.
        if(initialGridPosition != -1)
            videoGrid.getAdapter().getView(initialGridPosition,null,null).performClick();

    }

    class VideoLoaderTask implements Runnable {
        class VideoAdapterUpdater implements Runnable {
            class VideoClickListener implements AdapterView.OnItemClickListener {
                VideoClickListener() {
                }

                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The position indexes MediaLoader.videoItems, the same list object handed to
                    // the adapter, so the clicked cell and the looked-up item always agree, even
                    // after the shuffle.
                    selectedVideoPath = MediaLoader.videoItems.get(position).path;
                    selectedVideoIndex = position;
                    Intent videoPlayer = new Intent(FullScreenModeActivity.this.getApplicationContext(), FullScreenPlayer.class);
                    videoPlayer.putExtra("id", selectedVideoPath);
                    startActivity(videoPlayer);
                }
            }

            VideoAdapterUpdater() {
            }

            public void run() {
                // This is the same list object that loadVideosForBucket shuffles and stores in
                // MediaLoader, so the grid shows whatever order that list has when the adapter
                // draws it.
                FullScreenModeActivity.this.videoAdapter.setItems(FullScreenModeActivity.this.videoList);
                FullScreenModeActivity.this.videoGrid.setAdapter(FullScreenModeActivity.this.videoAdapter);
                FullScreenModeActivity.this.videoGrid.setOnItemClickListener(new VideoClickListener());
            }
        }

        VideoLoaderTask() {
        }

        /**
         * Runs on the worker thread started by loadVideosForBucket; with an empty list it does
         * nothing and the grid keeps its previous adapter.
         */
        public void run() {
            if (!FullScreenModeActivity.this.videoList.isEmpty()) {
                Log.v("cursorData.size", String.valueOf(FullScreenModeActivity.this.videoList.size()));
                // The adapter is constructed here on the worker thread, but it is only attached to
                // views in VideoAdapterUpdater, which runs on the UI thread.
                FullScreenModeActivity.this.videoAdapter = new VideoAdapter(FullScreenModeActivity.this);
                FullScreenModeActivity.this.runOnUiThread(new VideoAdapterUpdater());
            }
        }
    }

    class FolderClickListener implements AdapterView.OnItemClickListener {
        FolderClickListener() {
        }

        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Videos load only when the folder grid (child 0) is showing and folderClickEnabled is
            // set, which the constructor does.
            if (FullScreenModeActivity.this.viewFlipper.getDisplayedChild() == 0 && FullScreenModeActivity.this.folderClickEnabled) {
                FullScreenModeActivity.this.loadVideosForBucket(FullScreenModeActivity.this.folderList.get(position).getName());
            }
            // The flip happens on every tap, even when the check above skips loading.
            FullScreenModeActivity.this.viewFlipper.showNext();
        }
    }

    class RestartClickListener implements View.OnClickListener {
        RestartClickListener() {
        }

        public void onClick(View view) {
            view.startAnimation(AnimationUtils.loadAnimation(FullScreenModeActivity.this, R.anim.viewpush));
            FullScreenModeActivity.this.finish();
            // A fresh instance runs onCreate again, so folders and counts are queried from
            // scratch; the static fields keep their values.
            FullScreenModeActivity.this.startActivity(new Intent(FullScreenModeActivity.this, FullScreenModeActivity.class));
        }
    }

    @SuppressLint("ShowToast")
    private void loadFolders() {
        String projection[] = {MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.DATA};
        // The selection smuggles in a GROUP BY so that each bucket is returned only once
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "1) GROUP BY 1,(2", null, "MAX(datetaken) DESC");
        Log.v("ListingImages", " query count=" + cursor.getCount());
        if (cursor.moveToFirst()) {
            int nameColumn = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
            int dateColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN);
            int dataColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int bucketIdColumn = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID);
            do {
                String bucketName = cursor.getString(nameColumn);
                String date = cursor.getString(dateColumn);
                String absolutePathOfImage = cursor.getString(dataColumn);
                // The bucket id is read as an int and widened to long.
                long bucketId = cursor.getInt(bucketIdColumn);
                // Buckets with a null or empty display name are skipped, so they never appear in
                // the folder grid.
                if (bucketName != null && bucketName.length() > 0) {
                    AlbumItem albumItem = new AlbumItem();
                    albumItem.setId(bucketId);
                    albumItem.setName(bucketName);
                    // The date-taken string is stored through setFolderPath, not a filesystem
                    // path.
                    albumItem.setFolderPath(date);
                    albumItem.setImagePath(absolutePathOfImage);
                    // Runs one extra query per bucket, so loading takes N+1 queries for N buckets.
                    albumItem.setCount(countVideosInBucket(bucketName));
                    this.folderList.add(albumItem);
                    Log.v("ListingImages", " bucket=" + bucketName + "  date_taken=" + date + "  _data=" + absolutePathOfImage + " bucket_id=" + bucketId);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        showFolders();
    }

    /**
     * Counts rows by display name, not by bucket id. Two folders both named "Camera" holding 3 and
     * 2 videos would each report 5.
     */
    private int countVideosInBucket(String bucket) {
        int count = 0;
        try {
            Cursor cur = getContentResolver()
                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            null, MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ?", new String[]{bucket},
                            MediaStore.Video.Media.DATE_TAKEN + " DESC");
            if (cur.getCount() > 0) {
                count = cur.getCount();
            }
            cur.close();
        } catch (Exception ex) {
            // Any query failure reports the bucket as having 0 videos instead of aborting the
            // folder list.
            count = 0;
            ex.printStackTrace();
        }
        return count;

    }

    private void showFolders() {
        // With no folders the grid keeps no adapter and stays empty.
        if (this.folderList.size() > 0) {
            if (this.folderAdapter == null) {
                this.folderAdapter = new AlbumAdapter(this);
            } else {
                // On reuse, the change notification is sent before setItems, and then the adapter
                // is attached to the grid again.
                this.folderAdapter.notifyDataSetChanged();
            }
            this.folderAdapter.setItems(this.folderList);
            this.folderGrid.setAdapter(this.folderAdapter);
        }
    }

    private void loadVideosForBucket(String bucketName) {
        try {
            // Matches on display name, the same key countVideosInBucket uses, so the videos listed
            // agree with the shown count.
            this.videoCursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "bucket_display_name = ?", new String[]{bucketName}, "datetaken DESC");
            if (this.videoCursor.getCount() > 0) {
                this.videoList = new ArrayList<>();
                this.videoList.addAll(MediaLoader.queryItems(this.videoCursor, MediaType.VIDEO));

                // The thread is started before the shuffle below runs. Because the task only hands
                // over the list reference, the grid ends up showing the shuffled list.
                new Thread(this.loadVideosTask).start();
            }

            if(this.videoList.size() > 0){
                // videoItems and selectedItems both end up pointing to this one list, and the
                // shuffle reorders it for both of them and for the adapter.
                MediaLoader.videoItems = videoList;
                Collections.shuffle(videoList);
                MediaLoader.selectedItems = videoList;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        handleBack();
    }

    private void handleBack() {
        finishActivity();
    }

    protected void finishActivity() {
        finish();
    }
}
