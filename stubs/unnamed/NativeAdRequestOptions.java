package unnamed;

/**
 * Stand-in for the options an AdMob native ad loader is built with.
 */
public class NativeAdRequestOptions {

    public static class Builder {
        public Builder setNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public NativeAdRequestOptions build() {
            return new NativeAdRequestOptions();
        }
    }
}
