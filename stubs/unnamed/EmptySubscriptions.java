package unnamed;

// Stands in for RxJava 1's Subscriptions (its caller, CachedThreadScheduler, is an orphan): the handle it reads.
public final class EmptySubscriptions {
    public static final SubscriptionHandle UNSUBSCRIBED = null;
}
