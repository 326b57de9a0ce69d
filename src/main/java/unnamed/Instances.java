package unnamed;

/** Providers of an instance known when the graph is built. */
public final class Instances {

    public static <T> ValueProvider<T> of(T instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return () -> instance;
    }
}
