package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class Checkpoint {
    public static String KEY;

    public static boolean isCancelled(Checkpoint checkpoint) {
        return false;
    }

    public static Object getCallback(Checkpoint checkpoint) {
        return null;
    }
}
