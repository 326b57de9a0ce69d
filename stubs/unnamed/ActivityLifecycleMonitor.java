package unnamed;

// Stands in for the ad SDK (AppBrain) (called by MediatedInterstitialController, InterstitialLifecycleListener; no job reaches them): plainest form, members its callers use.
/** The stand-in watches no activity lifecycle: listeners are neither kept nor called. */
public final class ActivityLifecycleMonitor {
    public interface Listener {}

    public static void register(android.app.Activity activity, Listener listener) {}

    public static void unregister(android.app.Activity activity, Listener listener) {}
}
