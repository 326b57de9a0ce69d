package unnamed;

import io.reactivex.Observable;

/** Holds the empty channel (completes at once). */
public final class EmptyChannel {
    public static final Channel2<Object> EMPTY = new Channel2<>(Observable.empty());
}
