package unnamed;

/**
 * Stand-in for AdMob's native ad options.
 */
public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
