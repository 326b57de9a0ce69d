package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class InterstitialList {
    public boolean shown;
    public final java.util.List<MediatedInterstitial> items = new java.util.ArrayList<>();
    public MediatedInterstitial selected;

    public boolean isReady() {
        return selected != null;
    }
}
