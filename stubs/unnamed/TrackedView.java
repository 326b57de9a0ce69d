package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public abstract class TrackedView {
    public abstract void release();

    public static void release(TrackedView view) {
    }
}
