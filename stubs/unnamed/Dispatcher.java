package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class Dispatcher {
    public static void post(Runnable task) {
        MainThread.post(task);
    }
}
