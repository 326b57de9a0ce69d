package unnamed;

/** A consumer (java.util.function.Consumer under the code's name). */
public interface Consumer2<T> extends java.util.function.Consumer<T> {
}
