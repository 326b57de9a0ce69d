package unnamed;

import java.util.concurrent.Future;

// Stands in for RxJava 1's ScheduledAction: an action on a worker's executor that can be unsubscribed.
public class ScheduledAction implements Runnable, SubscriptionHandle {
    public final Callback action;
    public volatile Future<?> future;
    public volatile SubscriptionGroup parent;
    public volatile boolean unsubscribed;

    public ScheduledAction(Callback action) {
        this.action = action;
    }

    public void addParent(SubscriptionGroup parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        try {
            if (!unsubscribed) {
                action.call();
            }
        } finally {
            unsubscribe();
        }
    }

    @Override
    public void unsubscribe() {
        if (unsubscribed) {
            return;
        }
        unsubscribed = true;
        Future<?> f = future;
        if (f != null) {
            f.cancel(false);
        }
        SubscriptionGroup p = parent;
        if (p != null) {
            p.remove(this);
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }
}
