package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
/** The stand-in watches no activity lifecycle: listeners are neither kept nor called. */
public final class ActivityLifecycleMonitor {
    public interface Listener {}

    public static void register(android.app.Activity activity, Listener listener) {}

    public static void unregister(android.app.Activity activity, Listener listener) {}
}
