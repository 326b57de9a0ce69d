package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public final class UnsafeHelper {
    public static sun.misc.Unsafe unsafe;

    public static long fieldOffset(Class<?> type, String field) {
        return 0;
    }
}
