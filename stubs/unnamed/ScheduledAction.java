package unnamed;

// Stands in for RxJava 1's ScheduledAction (its caller, CachedThreadScheduler, is an orphan): declarations only.
public class ScheduledAction implements SubscriptionHandle {
    public void addParent(SubscriptionGroup parent) {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public boolean isUnsubscribed() {
        return false;
    }
}
