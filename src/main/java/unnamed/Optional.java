/*
 * Narrows OptionalValue's transforms so that map, flatMap, filter and or return Optional instead,
 * keeping chains that start from an Optional in this type. The value field, the presence checks
 * and the terminal getters are all inherited unchanged.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** OptionalValue under its other name. */
public class Optional<T> extends OptionalValue<T> {
    /**
     * A shared raw empty instance, so it can be returned for any element type without a cast.
     */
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

    @Override
    public <R> Optional<R> map(Function<? super T, ? extends R> mapper) {
        return new Optional<>(value == null ? null : mapper.apply(value));
    }

    @Override
    public <R> Optional<R> flatMap(Function<? super T, ? extends OptionalValue<R>> mapper) {
        // The mapper may return any OptionalValue; only its value is taken and rewrapped, so the
        // result is always an Optional.
        return new Optional<>(value == null ? null : mapper.apply(value).value);
    }

    @Override
    public Optional<T> filter(Predicate<? super T> predicate) {
        return value == null || predicate.test(value) ? this : new Optional<>(null);
    }

    @Override
    public Optional<T> or(Supplier<? extends OptionalValue<T>> other) {
        // The supplier runs only when this is empty, and its result's value is rewrapped as in
        // flatMap.
        return value != null ? this : new Optional<>(other.get().value);
    }
}
