package unnamed;

/** Obfuscated Function. */
public interface sm<T, R> extends java.util.function.Function<T, R> {
}
