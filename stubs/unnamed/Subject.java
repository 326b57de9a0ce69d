package unnamed;

// Stands in for RxJava 1's Subject (its callers are orphans): the members called.
public abstract class Subject<T, R> extends Observable<R> implements Observer<T> {
    public Subject(Observable.OnSubscribe<R> onSubscribe) {
        super(onSubscribe);
    }
}
