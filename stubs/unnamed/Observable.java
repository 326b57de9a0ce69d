package unnamed;

// Stands in for RxJava 1's Observable (its callers are orphans): the members called.
public class Observable<T> {
    public final OnSubscribe<T> onSubscribe;

    public Observable(OnSubscribe<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    public interface OnSubscribe<T> {
        void subscribe(Subscriber<? super T> subscriber);
    }
}
