package unnamed;

/** Obfuscated Consumer. */
public interface rm<T> extends java.util.function.Consumer<T> {
}
