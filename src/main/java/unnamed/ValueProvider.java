package unnamed;

/** Hands out an instance of T (the injection provider role). */
public interface ValueProvider<T> {
    T get();
}
