/*
 * Shows a two-row settings list that toggles the multiple-popup and auto-play flags held in
 * VideoSettings, with a native ad slot on the same screen. When ads are enabled, onCreate requests
 * a Facebook native ad. On its error the AdMob native loader runs, and if that fails the StartApp
 * native ad is loaded, so each network's failure passes control to the next. Each loaded ad is
 * inflated into a layout container and filled asset by asset before it is registered with its SDK.
 * Tapping a row flips the stored flag and rebuilds the adapter, so every checkbox reads the
 * settings again.
 */
package max.popup.player.circle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.VideoSettings;

public class SettingsActivity extends Activity {

    ListView listView;
    /**
     * Static and set in onCreate before setupList, because both the adapter and the click listener
     * read it.
     */
    public static VideoSettings settings;
    SettingsAdapter adapter = null;
    /**
     * Order matters: index 0 is the multiple-view row and index 1 the auto-play row, matching the
     * position checks in getView and ToggleClickListener.
     */
    String[] labels;
    //Ad views
    private com.facebook.ads.NativeAd fbNativeAd;
    /**
     * Holds the StartApp ad views. It is visible only while the StartApp fallback is loading or
     * showing an ad.
     */
    private LinearLayout nativeAdLayout;
    private LinearLayout fbAdContainer;
    private LinearLayout fbAdUnitView;
    private NativeAdDetails startAppAdDetails;
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);

    /**
     * Found in onCreate. The StartApp ad's image and title are drawn into these two views.
     */
    private ImageView adIcon;
    private TextView adTitle;

    /**
     * Last fallback in the chain. It shows the StartApp layout before the request, asks for up to
     * 3 ads with bitmaps downloaded by the SDK, and uses only the first one returned. On failure
     * the layout is hidden again.
     */
    private void loadStartAppAd() {
        nativeAdLayout.setVisibility(View.VISIBLE);
        AdEventListener adListener = new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds(); // get NativeAds list
                // An empty result leaves startAppAdDetails holding any ad from an earlier load.
                if (ads.size() > 0) {
                    // get NativeAdDetails object
                    startAppAdDetails = ads.get(0);
                }

                if (startAppAdDetails != null) {
                    // The impression is reported before the views are filled.
                    startAppAdDetails.sendImpression(SettingsActivity.this);

                    // Guards against the views not being found in the layout, so a missing view
                    // skips display but keeps the impression.
                    if (adIcon != null && adTitle != null) {
                        adIcon.setEnabled(true);
                        adTitle.setEnabled(true);
                        adIcon.setImageBitmap(startAppAdDetails.getImageBitmap());
                        adTitle.setText(startAppAdDetails.getTitle());
                    }
                }

            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                nativeAdLayout.setVisibility(View.GONE);
                Log.e("MyApplication", "Error while loading Ad");
            }
        };
        startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(3), adListener);
    }


    /**
     * Hides the StartApp layout, then builds one loader that accepts either app-install or content
     * native ads. Both formats replace whatever the placeholder frame holds. A failed load passes
     * to loadStartAppAd.
     */
    private void loadAdmobAds() {
        nativeAdLayout.setVisibility(View.GONE);

        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.admobNativeUnitId);


        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                populateInstallAd(ad, adView);
                // Clearing first keeps at most one ad in the placeholder when a second ad arrives.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd ad) {
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater().inflate(R.layout.ad_content, null);
                populateContentAd(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        // Default video options, attached so video creatives can be returned.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadStartAppAd();
            }
        })
                .build();

        AdRequest request = new AdRequest.Builder().build();
        adLoader.loadAd(request);

    }

    /**
     * Asset views are registered on the ad view first, so the getters below return them.
     * setNativeAd comes last, after every asset is set. The main image is set only when the images
     * list is non-empty.
     */
    private void populateContentAd(NativeContentAd ad, NativeContentAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());

        List<NativeAd.Image> images = ad.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        NativeAd.Image logo = ad.getLogo();
        if (logo == null) {
            // INVISIBLE keeps the logo's space in the layout, so the other views do not shift when
            // an ad has no logo.
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logo.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(ad);
    }

    private void populateInstallAd(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        // The callback only calls through to the default onVideoEnd.
        VideoController vc = ad.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        // Registers each asset view before it is read back through the getters below.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());

        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);


        // Video ads use the MediaView and hide the still image. Otherwise the first entry of
        // getImages fills the image view and the MediaView is hidden.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(ad.getImages().get(0).getDrawable());
        }

        // Price, store and rating are optional. Each is made INVISIBLE when null, so the layout
        // keeps its shape.
        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }

        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Registered last, once every asset view is set and filled.
        adView.setNativeAd(ad);

    }


    /**
     * First network in the chain. It hides the StartApp layout and requests a Facebook native ad.
     * On success it inflates ad_unit into the container, and on error it passes to loadAdmobAds.
     */
    private void loadFacebookAd() {
        nativeAdLayout.setVisibility(View.GONE);

        fbNativeAd = new com.facebook.ads.NativeAd(this, AdConfig.facebookNativeId);

        fbNativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                if (fbNativeAd.isAdLoaded()) {
                    // Releases views from any earlier registration before
                    // registerViewForInteraction is called again below.
                    fbNativeAd.unregisterView();
                }

                // Create native UI using the ad metadata.
                fbAdContainer = findViewById(R.id.native_ad_container);

                // Add the Ad view into the ad container.
                LayoutInflater inflater = LayoutInflater.from(SettingsActivity.this);
                // Inflate the Ad view.
                fbAdUnitView = (LinearLayout) inflater.inflate(R.layout.ad_unit, fbAdContainer, false);
                // Inflated with attachToRoot false to get layout params from the container, so it
                // is added here explicitly.
                fbAdContainer.addView(fbAdUnitView);

                ImageView nativeAdIcon = fbAdUnitView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) fbAdUnitView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) fbAdUnitView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = fbAdUnitView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) fbAdUnitView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = (Button) fbAdUnitView.findViewById(R.id.native_ad_call_to_action);
                // Set the Text.
                nativeAdTitle.setText(fbNativeAd.getAdTitle());
                nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
                nativeAdBody.setText(fbNativeAd.getAdBody());
                nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());

                // Download and display the ad icon.
                com.facebook.ads.NativeAd.downloadAndDisplayImage(fbNativeAd.getAdIcon(), nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(fbNativeAd);

                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                // The AdChoices view is added to a container in the activity layout, not inside
                // the inflated unit.
                com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(SettingsActivity.this, fbNativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Only the title and call-to-action button respond to taps, and the whole
                // container is the view tracked for the ad.
                fbNativeAd.registerViewForInteraction(fbAdContainer, clickableViews);
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {

                // The fallback runs only while ads are enabled.
                if (AdConfig.adsEnabled) {
                    loadAdmobAds();
                }
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }
        });

        fbNativeAd.loadAd();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature is called before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        settings = VideoSettings.getInstance(this);
        setContentView(R.layout.activity_setting);

        nativeAdLayout = findViewById(R.id.ll_native);
        // Hidden at start. Only loadStartAppAd makes it visible.
        nativeAdLayout.setVisibility(View.GONE);
        adIcon = (ImageView) findViewById(R.id.imgFreeApp);
        adTitle = (TextView) findViewById(R.id.txtFreeApp);

        if (AdConfig.adsEnabled) {
            loadFacebookAd();
            nativeAdLayout.setVisibility(View.GONE);

        }


        this.labels = new String[]{"Enable Multiple Video Popups ", "Shake to Shuffle"};
        setupList();
    }

    private void setupList() {
        this.adapter = new SettingsAdapter(this, R.layout.setting_row, this.labels);
        this.listView = (ListView) findViewById(R.id.listview);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new ToggleClickListener());
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * getCount is fixed at 2, so labels must hold at least two entries.
     */
    public class SettingsAdapter extends BaseAdapter {
        /**
         * One holder field is reassigned on each getView call, and each row view keeps its own
         * holder in its tag.
         */
        SettingsAdapter.ViewHolder holder = null;
        private String[] items;

        class ViewHolder {
            CheckBox checkBox;
            TextView title;

            private ViewHolder() {
            }
        }

        /**
         * Only the label array is stored. The context and resource id arguments are not kept.
         */
        public SettingsAdapter(Context context, int textViewResourceId, String[] strings) {
            this.items = strings;
        }

        public int getCount() {
            return 2;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Log.v("ConvertView", String.valueOf(position));
            // A recycled row brings its own holder, and its title is set again for this position.
            if (convertView == null) {
                convertView = ((LayoutInflater) SettingsActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.setting_row, null);
                this.holder = new SettingsAdapter.ViewHolder();
                this.holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox1);
                this.holder.title = (TextView) convertView.findViewById(R.id.code);
                convertView.setTag(this.holder);
            } else {
                this.holder = (SettingsAdapter.ViewHolder) convertView.getTag();
            }
            // A recycled row has its title set again for the new position.
            this.holder.title.setText(SettingsActivity.this.labels[position]);
            this.holder.checkBox.setTag(Integer.valueOf(position));
            // Checked state is read from the settings on every bind, so a recycled row never keeps
            // the previous row's state.
            if (position == 0) {
                if (SettingsActivity.settings.isMultipleView()) {
                    this.holder.checkBox.setChecked(true);
                } else {
                    this.holder.checkBox.setChecked(false);
                }
            }
            if (position == 1) {
                if (SettingsActivity.settings.isAutoPlay()) {
                    this.holder.checkBox.setChecked(true);
                } else {
                    this.holder.checkBox.setChecked(false);
                }
            }
            return convertView;
        }
    }

    /**
     * Row 0 flips multiple view and row 1 flips auto-play. For example, tapping row 0 while
     * multiple view is on turns it off, and the rebuilt adapter shows that box unchecked.
     */
    class ToggleClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (position == 0) {
                if (SettingsActivity.settings.isMultipleView()) {
                    SettingsActivity.settings.setMultipleView(false);
                } else {
                    SettingsActivity.settings.setMultipleView(true);
                }
            }
            if (position == 1) {
                if (SettingsActivity.settings.isAutoPlay()) {
                    SettingsActivity.settings.setAutoPlay(false);
                } else {
                    SettingsActivity.settings.setAutoPlay(true);
                }
            }
            // A new adapter set on the list forces every row through getView again, so the
            // checkboxes show the updated settings.
            SettingsActivity.this.adapter = new SettingsActivity.SettingsAdapter(SettingsActivity.this, R.layout.setting_row, SettingsActivity.this.labels);
            SettingsActivity.this.listView.setAdapter(SettingsActivity.this.adapter);
        }
    }
}
