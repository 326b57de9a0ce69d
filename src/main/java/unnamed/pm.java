package unnamed;

import java.util.Arrays;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/** Obfuscated Stream: a(items) = of, a(um) = filter, a(sm) = flatMap, a(rm) = forEach, b(sm) = map, b(rm) = peek, j() = findFirst. */
public final class pm<T> {
    private final Stream<T> stream;

    private pm(Stream<T> stream) {
        this.stream = stream;
    }

    public static <T> pm<T> a(Iterable<? extends T> items) {
        return new pm<>(Stream.<T>of(items));
    }

    public static <T> pm<T> a(T[] items) {
        return new pm<>(Stream.<T>of(Arrays.asList(items)));
    }

    public pm<T> a(Predicate<? super T> predicate) {
        return new pm<>(stream.filter(predicate));
    }

    public <R> pm<R> a(Function<? super T, ? extends pm<? extends R>> mapper) {
        return new pm<>(stream.<R>flatMap(item -> ((pm<? extends R>) mapper.apply(item)).stream));
    }

    public void a(Consumer<? super T> action) {
        stream.forEach(action);
    }

    public <R> pm<R> b(Function<? super T, ? extends R> mapper) {
        return new pm<>(stream.<R>map(mapper));
    }

    public pm<T> b(Consumer<? super T> action) {
        return new pm<>(stream.peek(action));
    }

    public nm<T> j() {
        return new nm<>(stream.findFirst().value);
    }
}
