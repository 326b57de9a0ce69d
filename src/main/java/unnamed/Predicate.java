package unnamed;

/** A predicate (java.util.function.Predicate under the code's name). */
public interface Predicate<T> extends java.util.function.Predicate<T> {
}
