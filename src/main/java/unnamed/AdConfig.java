package unnamed;

/**
 * The app's own ad settings: whether ads are shown, and the ids each network is asked with. An
 * empty StartApp id or banner tag keeps the StartApp banner from being shown as the fallback.
 */
public class AdConfig {
    public static boolean adsEnabled = true;
    public static String facebookNativeId = "facebook-native-placement";
    public static String admobNativeUnitId = "admob-native-unit";
    public static String admobBannerUnitId = "admob-banner-unit";
    public static String bannerAdUnitId = "admob-banner-unit";
    public static String bannerTag = "startapp-banner";
    public static String startAppId = "startapp-app";
}
