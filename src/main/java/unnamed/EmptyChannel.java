package unnamed;

import io.reactivex.Observable;

/** Holds the empty channel (completes at once). */
public final class EmptyChannel {
    public static final ObservableStream<Object> EMPTY = new ObservableStream<>(Observable.empty());
}
