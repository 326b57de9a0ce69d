package unnamed;

// Stands in for RxJava's UnsafeAccess under a renamed name (its callers are orphans): the field read.
public final class UnsafeHolder {
    public static final sun.misc.Unsafe UNSAFE;

    static {
        try {
            java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            UNSAFE = (sun.misc.Unsafe) f.get(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
