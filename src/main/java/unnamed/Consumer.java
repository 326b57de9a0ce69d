package unnamed;

/**
 * Receives one value and returns nothing. Marker is an empty nested type with no methods.
 */
public interface Consumer<T> {

    void accept(T t);

    interface Marker<T> {}

}
