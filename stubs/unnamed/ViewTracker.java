package unnamed;

// Stands in for the ad SDK (AppBrain) (called by ReleaseRunnable, c; no job reaches them): plainest form, members its callers use.
public final class ViewTracker {
    /** A running tracking of one view. */
    public abstract static class Handle {
        public Object target;

        public abstract void stop();
    }
}
