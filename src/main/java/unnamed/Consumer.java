/*
 * Consumer that redeclares accept from java.util.function.Consumer and nests an empty generic
 * Marker interface.
 */
package unnamed;

public interface Consumer<T> extends java.util.function.Consumer<T> {

    void accept(T t);

    interface Marker<T> {}

}
