package unnamed;

// Stands in for the ad SDK (AppBrain) (called by MediatedInterstitialController, MediatedInterstitial; no job reaches them): plainest form, members its callers use.
public final class InterstitialList {
    public boolean shown;
    public java.util.List<MediatedInterstitial> items;
    public MediatedInterstitial selected;

    public boolean isReady() {
        return false;
    }
}
