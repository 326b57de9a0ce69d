package unnamed;

/** A provider that keeps the first value of its delegate. */
public final class CachingProvider<T> implements ValueProvider<T> {
    private final ValueProvider<T> memo;

    public CachingProvider(ValueProvider<? extends T> delegate) {
        this.memo = Memoizer.memoize(delegate);
    }

    public static <T> ValueProvider<T> cache(ValueProvider<? extends T> delegate) {
        return Memoizer.memoize(delegate);
    }

    @Override
    public T get() {
        return memo.get();
    }
}
