package unnamed;

// Stands in for the ad SDK's (AppBrain) mediated interstitial load callback (its callers are orphans): declarations only.
public final class InterstitialLoadCallback implements MediatedInterstitial.Callback {
    public MediatedInterstitialController controller;
    public MediationAdapterInfo request;

    public InterstitialLoadCallback(MediatedInterstitialController controller, MediationAdapterInfo request) {
    }

    public void onFailedToLoad(AdFailureReason reason) {}

    public void onOpened() {}

    public void onFailedToOpen(AdFailureReason reason) {}

    public void onClosed() {}
}
