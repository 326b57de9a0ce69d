/*
 * Holds one public final value in which null means absent, and every query and transform tests
 * that value against null rather than keeping a separate flag. Transforms build new instances,
 * except that filter and or return this when nothing changes. stream() bridges into the project's
 * Stream over a list of zero or one element.
 */
package unnamed;

import java.util.Collections;
import java.util.NoSuchElementException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** A value that may be absent (Lightweight-Stream-API's Optional role); of() takes null too. */
public class OptionalValue<T> {
    /**
     * A shared raw empty instance that can stand for any element type; its final null value cannot
     * change.
     */
    public static final OptionalValue EMPTY = new OptionalValue<>(null);

    public final T value;

    public OptionalValue(T value) {
        this.value = value;
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }

    public static <T> OptionalValue<T> ofNullable(T value) {
        return new OptionalValue<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        // Because null marks absence, get never returns null and throws NoSuchElementException
        // instead.
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public <R> OptionalValue<R> map(Function<? super T, ? extends R> mapper) {
        return new OptionalValue<>(value == null ? null : mapper.apply(value));
    }

    public <R> OptionalValue<R> flatMap(Function<? super T, ? extends OptionalValue<R>> mapper) {
        // Unlike map, the mapper's result is returned as it is, without being rewrapped.
        return value == null ? new OptionalValue<>(null) : mapper.apply(value);
    }

    public OptionalValue<T> filter(Predicate<? super T> predicate) {
        // An empty value passes through untested, so the predicate never receives null.
        return value == null || predicate.test(value) ? this : new OptionalValue<>(null);
    }

    public OptionalValue<T> or(Supplier<? extends OptionalValue<T>> other) {
        return value != null ? this : other.get();
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public T orElseGet(Supplier<? extends T> other) {
        // The supplier is called only when the value is absent; otherwise it is never evaluated.
        return value != null ? value : other.get();
    }

    public void ifPresent(Consumer<? super T> action) {
        if (value != null) {
            action.accept(value);
        }
    }

    public void ifPresentOrElse(Consumer<? super T> action, Runnable emptyAction) {
        if (value != null) {
            action.accept(value);
        } else {
            emptyAction.run();
        }
    }

    public Stream<T> stream() {
        // An empty value gives a stream over an empty list, and a present one gives a stream of
        // exactly one element.
        return Stream.of(value == null ? Collections.<T>emptyList() : Collections.singletonList(value));
    }
}
