package unnamed;

import java.util.Iterator;

/** Stream under another name; callers walk its public iterator. */
public final class IterableStream<T> extends Stream<T> {
    public IterableStream(Iterator<? extends T> iterator) {
        super(iterator);
    }

    public static <T> IterableStream<T> of(Iterable<? extends T> items) {
        return new IterableStream<>(items.iterator());
    }
}
