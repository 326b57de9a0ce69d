package unnamed;

/** The body of EventSource.create (RxJava's ObservableOnSubscribe). */
public interface EventSourceOnSubscribe<T> extends io.reactivex.ObservableOnSubscribe<T> {
}
