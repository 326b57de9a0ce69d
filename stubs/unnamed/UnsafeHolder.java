package unnamed;

// Stands in for RxJava 1's UnsafeAccess under a renamed name (its callers are orphans): the field read.
public final class UnsafeHolder {
    public static final sun.misc.Unsafe UNSAFE = null;
}
