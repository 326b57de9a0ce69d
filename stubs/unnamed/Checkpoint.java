package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by StorageFlushTask; no job reaches them): plainest form, members its callers use.
public abstract class Checkpoint {
    public static String KEY;

    public static boolean isCancelled(Checkpoint checkpoint) {
        return false;
    }

    public static Object getCallback(Checkpoint checkpoint) {
        return null;
    }
}
