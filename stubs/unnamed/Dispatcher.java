package unnamed;

// Stands in for the ad SDK's (AppBrain) main-thread dispatcher (its caller, AdRegistry, is an orphan): declarations only.
public final class Dispatcher {
    public static void post(Runnable task) {
    }
}
