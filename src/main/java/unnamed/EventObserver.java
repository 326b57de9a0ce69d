package unnamed;

/** Receives the events of a bus (RxJava's Observer). */
public interface EventObserver<T> extends io.reactivex.Observer<T> {
}
