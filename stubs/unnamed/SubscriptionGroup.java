package unnamed;

// Stands in for RxJava 1's CompositeSubscription (its caller, CachedThreadScheduler, is an orphan): declarations only.
public class SubscriptionGroup {
    public volatile boolean unsubscribed;

    public void add(SubscriptionHandle handle) {
    }

    public void unsubscribe() {
    }
}
