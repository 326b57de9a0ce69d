package unnamed;

// Stands in for RxJava 1's Subscriptions: the shared handle of work that was never scheduled.
public final class EmptySubscriptions {
    public static final SubscriptionHandle UNSUBSCRIBED = new SubscriptionHandle() {
        @Override
        public void unsubscribe() {
        }

        @Override
        public boolean isUnsubscribed() {
            return true;
        }
    };
}
