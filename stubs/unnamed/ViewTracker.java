package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class ViewTracker {
    /** A running tracking of one view. */
    public abstract static class Handle {
        public Object target;

        public abstract void stop();
    }
}
