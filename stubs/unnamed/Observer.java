package unnamed;

// Stands in for RxJava 1's Observer under a renamed package (its callers are orphans): the members called.
public interface Observer<T> {
    void onNext(T t);

    void onError(Throwable error);
}
