package unnamed;

// Stands in for the ad SDK (AppBrain) (called by MediatedInterstitial; no job reaches them): plainest form, members its callers use.
public abstract class LoadEventRecorder {
    public static LoadEventRecorder instance;

    public static LoadEventRecorder getInstance() {
        return instance;
    }

    public abstract void record(String requestId, String loadId);
}
