package unnamed;

import android.content.Context;

/**
 * Stand-in for AdMob's native ad loader. Every load answers no fill (see AdRequest), so neither
 * native format's callback is ever called.
 */
public class AdLoader implements AdRequest.ListenerSource {
    private final AdActionListener listener;

    private AdLoader(AdActionListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answerNoFill(this);
    }

    @Override
    public AdActionListener listener() {
        return listener;
    }

    public static class Builder {
        private AdActionListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener onLoaded) {
            return this;
        }

        public Builder forNativeContentAd(NativeContentAd.OnContentAdLoadedListener onLoaded) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdRequestOptions options) {
            return this;
        }

        public Builder withAdListener(AdActionListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
