package unnamed;

// Stands in for the ad SDK (AppBrain) (called by InterstitialController2, MediatedInterstitial; no job reaches them): plainest form, members its callers use.
public final class InterstitialList {
    public boolean shown;
    public final java.util.List<MediatedInterstitial> items = new java.util.ArrayList<>();
    public MediatedInterstitial selected;

    public boolean isReady() {
        return selected != null;
    }
}
