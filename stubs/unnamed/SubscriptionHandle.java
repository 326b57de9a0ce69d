package unnamed;

// Stands in for RxJava 1's Subscription as its io scheduler calls it (unsubscribe / isUnsubscribed).
public interface SubscriptionHandle {
    void unsubscribe();

    boolean isUnsubscribed();
}
