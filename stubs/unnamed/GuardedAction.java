package unnamed;

// Stands in for RxJava 1's scheduled-worker guard: the action runs only while its worker is subscribed.
public class GuardedAction implements Callback {
    public final SubscriptionHandle worker;
    public final Callback action;

    public GuardedAction(SubscriptionHandle worker, Callback action) {
        this.worker = worker;
        this.action = action;
    }

    @Override
    public void call() {
        if (!worker.isUnsubscribed()) {
            action.call();
        }
    }
}
