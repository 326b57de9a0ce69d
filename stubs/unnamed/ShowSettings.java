package unnamed;

// Stands in for the ad SDK (AppBrain) (called by InterstitialAd, InterstitialAdBuilder; no job reaches them): plainest form, members its callers use.
public final class ShowSettings {
    public static ShowSettings defaults() {
        return null;
    }
}
