package unnamed;

import io.reactivex.Maybe;

/** A Deferred whose item a ResultSource gives on subscription (Maybe.create). */
public final class CreatedDeferred<T> extends Deferred<T> {
    public CreatedDeferred(ResultSource<T> source) {
        super(Maybe.create(source));
    }
}
