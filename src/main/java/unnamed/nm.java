package unnamed;

import java.util.function.Function;

/** Obfuscated Optional: a = EMPTY / ofNullable, b = the value, b(fn) = map, b(default) = orElse, a() = get. */
public final class nm<T> {
    public static final nm a = new nm<>(null);

    public final T b;

    public nm(T value) {
        this.b = value;
    }

    public static <T> nm<T> a(T value) {
        return new nm<>(value);
    }

    public T a() {
        if (b == null) {
            throw new java.util.NoSuchElementException("No value present");
        }
        return b;
    }

    public <R> nm<R> b(Function<? super T, ? extends R> mapper) {
        return new nm<>(b == null ? null : mapper.apply(b));
    }

    /** The value as a stream of zero or one item. */
    public Stream<T> snapshot() {
        return Stream.of(b == null ? java.util.Collections.<T>emptyList() : java.util.Collections.singletonList(b));
    }

    public T b(T other) {
        return b != null ? b : other;
    }

    public void b(java.util.function.Consumer<? super T> action) {
        if (b != null) {
            action.accept(b);
        }
    }

    public T b(java.util.function.Supplier<? extends T> other) {
        return b != null ? b : other.get();
    }
}
