package unnamed;

// Stands in for RxJava 1's Observable (its callers are orphans): the members called.
public class Observable<T> {
    public Observable(OnSubscribe<T> onSubscribe) {
    }

    public interface OnSubscribe<T> {
        void subscribe(Subscriber<? super T> subscriber);
    }
}
