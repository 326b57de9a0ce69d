package unnamed;

// Stands in for the ad SDK (AppBrain) (called by TimestampedPrefsValue; no job reaches them): plainest form, members its callers use.
public final class TaskRunner {
    public static void execute(Runnable task) {}
}
