package unnamed;

// Stands in for ExoPlayer's Util under a renamed name (no job reaches its callers): the members its callers use.
public final class Limits {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    public static int clamp(int value, int min, int max) {
        return 0;
    }

    public static long clamp(long value, long min, long max) {
        return 0;
    }

    public static boolean areEqual(Object a, Object b) {
        return false;
    }

    public static int getIntegerCode(String s) {
        return 0;
    }

    public static long scale(long value, long multiplier, long divisor) {
        return 0;
    }

    public static int floorIndex(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return 0;
    }

    public static int streamTypeForUsage(int usage) {
        return 0;
    }

    public static void closeQuietly(Object source) {}
}
