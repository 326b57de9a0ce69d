package unnamed;

// Stands in for ExoPlayer's Log helper under a renamed name (its callers are orphans): the members called.
public final class LogHelper {
    public static void warnWithValue(String message, int value, String tag) {
    }
}
