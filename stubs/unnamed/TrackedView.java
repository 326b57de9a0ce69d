package unnamed;

// Stands in for the ad SDK (AppBrain) (called by ReleaseRunnable; no job reaches them): plainest form, members its callers use.
public abstract class TrackedView {
    public abstract void release();

    public static void release(TrackedView view) {
    }
}
