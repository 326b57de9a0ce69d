package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public abstract class LoadEventRecorder {
    public static LoadEventRecorder instance;

    public static LoadEventRecorder getInstance() {
        return instance;
    }

    public abstract void record(String requestId, String loadId);
}
