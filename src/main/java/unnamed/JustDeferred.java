package unnamed;

import io.reactivex.Maybe;

/** A Deferred of one given item (Maybe.just). */
public final class JustDeferred<T> extends Deferred<T> {
    public JustDeferred(T item) {
        super(Maybe.just(item));
    }
}
