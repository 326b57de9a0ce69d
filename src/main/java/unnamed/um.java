package unnamed;

/** Obfuscated Predicate. */
public interface um<T> extends java.util.function.Predicate<T> {
}
