package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class Waterfall {
    public final java.util.ArrayDeque<MediationAdapterInfo> entries = new java.util.ArrayDeque<>();

    /** The next entry to try, or null at the end of the waterfall. */
    public MediationAdapterInfo next() {
        return entries.poll();
    }
}
