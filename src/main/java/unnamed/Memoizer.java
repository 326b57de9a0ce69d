/*
 * Caches the first value a ValueProvider returns and serves it on every later call. Double-checked
 * locking over volatile fields makes the delegate run once even when calls race.
 */
package unnamed;

/** Wraps a provider so that its first value is kept and handed out on every later call. */
public final class Memoizer<T> implements ValueProvider<T> {
    /**
     * A private sentinel meaning "no value yet", so a null result from the delegate is cached too.
     */
    private static final Object UNSET = new Object();

    private volatile ValueProvider<? extends T> delegate;
    private volatile Object instance = UNSET;

    private Memoizer(ValueProvider<? extends T> delegate) {
        this.delegate = delegate;
    }

    public static <T> ValueProvider<T> memoize(ValueProvider<? extends T> delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        // Wrapping a Memoizer again would add nothing, so it is returned as is.
        if (delegate instanceof Memoizer) {
            return (ValueProvider<T>) delegate;
        }
        return new Memoizer<>(delegate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    // The delegate is dropped after its single call and is never read again.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
