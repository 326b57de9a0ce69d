package unnamed;

// Stands in for RxJava 1's scheduled-worker guard (its caller, CachedThreadScheduler, is an orphan): declarations only.
public class GuardedAction implements Callback {
    public GuardedAction(SubscriptionHandle worker, Callback action) {
    }

    @Override
    public void call() {
    }
}
