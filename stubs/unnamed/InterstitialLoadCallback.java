package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class InterstitialLoadCallback implements MediatedInterstitial.Callback {
    public final InterstitialController2 controller;
    public final MediationAdapterInfo request;

    public InterstitialLoadCallback(InterstitialController2 controller, MediationAdapterInfo request) {
        this.controller = controller;
        this.request = request;
    }

    /** Reports the failed entry and goes on down the waterfall. */
    public void onFailedToLoad(AdFailureReason reason) {
        MediationTracker.getInstance().reportFailure(InterstitialController2.getPlacementId(controller), request.networkId, reason);
        InterstitialController2.loadNext(controller);
    }

    public void onOpened() {}

    public void onFailedToOpen(AdFailureReason reason) {}

    public void onClosed() {}
}
