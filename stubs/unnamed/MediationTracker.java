package unnamed;

// Stands in for the ad SDK (AppBrain) (called by MediatedInterstitialController; no job reaches them): plainest form, members its callers use.
public abstract class MediationTracker {
    public static MediationTracker instance;

    public static MediationTracker getInstance() {
        return instance;
    }

    public abstract String createRequestId(Placement placement, AdFormat.Kind kind);

    public abstract void finishRequest(String requestId);

    public abstract void reportFailure(String requestId, String networkId, AdFailureReason reason);
}
