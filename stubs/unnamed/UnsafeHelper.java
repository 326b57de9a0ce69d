package unnamed;

// Stands in for RxJava 1 (called by ConsumerIndexQueue, PaddedConsumerIndexQueue; no job reaches them): plainest form, members its callers use.
public final class UnsafeHelper {
    public static sun.misc.Unsafe unsafe;

    public static long fieldOffset(Class<?> type, String field) {
        return 0;
    }
}
