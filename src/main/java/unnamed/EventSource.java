package unnamed;

import io.reactivex.Observable;

/** ObservableStream made from an EventSourceOnSubscribe (RxJava's Observable.create). */
public final class EventSource<T> extends ObservableStream<T> {
    private EventSource(Observable<T> observable) {
        super(observable);
    }

    public static <T> EventSource<T> create(EventSourceOnSubscribe<T> source) {
        return new EventSource<>(Observable.create(source));
    }

    /** An event's payload. */
    public static final class Payload {
    }

    /** Hands an event of the parent source on; the source keeps no listeners of its own. */
    public static void dispatchEvent(EventSource<?> parent, String type, Object event, String headers, String data,
            boolean isIncoming) {
    }
}
