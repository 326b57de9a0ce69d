package unnamed;

// Stands in for the ad SDK (AppBrain) (called by InterstitialAd, InterstitialAdBuilder; no job reaches them): plainest form, members its callers use.
public class InterstitialOptions {
    public Placement adId;
    public InterstitialListener listener;

    public InterstitialListener getListener() {
        return listener;
    }
}
