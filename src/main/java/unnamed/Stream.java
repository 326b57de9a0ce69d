/*
 * Wraps an iterator in a small stream API where each intermediate operation drains the iterator
 * into a list and returns a new stream over that list, so the work happens at once rather than
 * lazily. A stream can be read only once: after map, filter, toList or a terminal call, its
 * iterator is exhausted and later calls see no items. The static of methods accept iterables,
 * varargs and maps, and they turn a null iterable or array into an empty stream.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collector;

/**
 * A lazy-enough sequence over an iterator (Lightweight-Stream-API's Stream role). The operations
 * work on a list snapshot.
 */
public class Stream<T> {
    public final Iterator<? extends T> iterator;

    public Stream(Iterator<? extends T> iterator) {
        this.iterator = iterator;
    }

    public static <T> Stream<T> of(Iterable<? extends T> items) {
        return new Stream<>(items == null ? Collections.<T>emptyIterator() : items.iterator());
    }

    @SafeVarargs
    public static <T> Stream<T> of(T... items) {
        // A null array becomes an empty list rather than throwing, matching of(Iterable).
        return of(items == null ? Collections.<T>emptyList() : Arrays.asList(items));
    }

    public static <K, V> Stream<Map.Entry<K, V>> of(Map<K, V> map) {
        // Streams the entry set, so items follow the map's own iteration order; ofMap below does
        // the same.
        return of(map.entrySet());
    }

    public static <K, V> Stream<Map.Entry<K, V>> ofMap(Map<K, V> map) {
        return of(map.entrySet());
    }

    @SafeVarargs
    public static <T> Stream<T> ofArray(T... items) {
        return of(items);
    }

    public static <T> Stream<T> empty() {
        return of(Collections.<T>emptyList());
    }

    /**
     * Consumes every remaining item; the other operations build on this, so calling it a second
     * time gives an empty list.
     */
    public List<T> toList() {
        List<T> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    public <R> Stream<R> map(Function<? super T, ? extends R> mapper) {
        List<R> out = new ArrayList<>();
        for (T item : toList()) {
            out.add(mapper.apply(item));
        }
        return of(out);
    }

    public Stream<T> filter(Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (T item : toList()) {
            if (predicate.test(item)) {
                out.add(item);
            }
        }
        return of(out);
    }

    public <R> Stream<R> flatMap(Function<? super T, ? extends Stream<? extends R>> mapper) {
        List<R> out = new ArrayList<>();
        for (T item : toList()) {
            Stream<? extends R> inner = mapper.apply(item);
            // A mapper that returns null adds nothing instead of failing.
            if (inner != null) {
                out.addAll(inner.toList());
            }
        }
        return of(out);
    }

    public Stream<T> peek(Consumer<? super T> action) {
        List<T> list = toList();
        for (T item : list) {
            action.accept(item);
        }
        return of(list);
    }

    /**
     * n is clamped to the size: with 5 items, skip(2) keeps items 2 to 4 and skip(9) leaves none;
     * a negative n makes subList throw.
     */
    public Stream<T> skip(long n) {
        List<T> list = toList();
        return of(list.subList((int) Math.min(n, list.size()), list.size()));
    }

    public Stream<IndexedItem<T>> indexed() {
        List<IndexedItem<T>> out = new ArrayList<>();
        for (T item : toList()) {
            // out.size() before the add is the item's zero-based position, so items a, b, c get
            // indexes 0, 1, 2.
            out.add(new IndexedItem<>(out.size(), item));
        }
        return of(out);
    }

    public void forEach(Consumer<? super T> action) {
        while (iterator.hasNext()) {
            action.accept(iterator.next());
        }
    }

    public Optional<T> findFirst() {
        // An empty stream yields an Optional of null; a null first item gives the same result.
        return new Optional<>(iterator.hasNext() ? iterator.next() : null);
    }

    public <A, R> R collect(Collector<? super T, A, R> collector) {
        A container = collector.supplier().get();
        while (iterator.hasNext()) {
            collector.accumulator().accept(container, iterator.next());
        }
        return collector.finisher().apply(container);
    }

    /** An item with its position, from indexed(). */
    public static final class IndexedItem<T> {
        public final int index;
        public final T item;

        public IndexedItem(int index, T item) {
            this.index = index;
            this.item = item;
        }
    }
}
