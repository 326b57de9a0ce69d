package unnamed;

import io.reactivex.Maybe;

/** The Deferred without an item (Maybe.empty). */
public final class EmptyDeferred extends Deferred<Object> {
    public static final EmptyDeferred INSTANCE = new EmptyDeferred();

    private EmptyDeferred() {
        super(Maybe.empty());
    }
}
