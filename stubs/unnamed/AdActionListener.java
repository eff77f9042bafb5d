package unnamed;

/**
 * Stand-in for AdMob's ad listener: the callbacks an ad view or an ad loader reports to.
 */
public abstract class AdActionListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
