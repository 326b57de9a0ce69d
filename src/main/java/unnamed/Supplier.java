package unnamed;

/** A supplier (java.util.function.Supplier under the code's name). */
public interface Supplier<T> extends java.util.function.Supplier<T> {
}
