package unnamed;

// Stands in for RxJava 1's Subscription (its callers are orphans): the members called.
public interface Subscription {
    boolean isCancelled();

    void cancel();
}
