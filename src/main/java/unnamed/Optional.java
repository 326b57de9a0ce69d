package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** OptionalValue under its other name; a/b/c are its obfuscated members. */
public class Optional<T> extends OptionalValue<T> {
    public static final Optional EMPTY = new Optional<>(null);

    public Optional(T value) {
        super(value);
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return new Optional<>(value);
    }

    public static <T> Optional<T> a(T value) {
        return new Optional<>(value);
    }

    @Override
    public <R> Optional<R> map(Function<? super T, ? extends R> mapper) {
        return new Optional<>(value == null ? null : mapper.apply(value));
    }

    @Override
    public <R> Optional<R> flatMap(Function<? super T, ? extends OptionalValue<R>> mapper) {
        return new Optional<>(value == null ? null : mapper.apply(value).value);
    }

    @Override
    public Optional<T> filter(Predicate<? super T> predicate) {
        return value == null || predicate.test(value) ? this : new Optional<>(null);
    }

    @Override
    public Optional<T> or(Supplier<? extends OptionalValue<T>> other) {
        return value != null ? this : new Optional<>(other.get().value);
    }

    public <R> Optional<R> b(Function<? super T, ? extends R> mapper) {
        return map(mapper);
    }

    public void b(Consumer<? super T> action) {
        ifPresent(action);
    }

    public T b(T other) {
        return orElse(other);
    }

    public Optional<T> a(Predicate<? super T> predicate) {
        return filter(predicate);
    }

    public Stream<T> c() {
        return stream();
    }
}
