package unnamed;

import java.util.HashSet;
import java.util.Set;

// Stands in for RxJava 1's CompositeSubscription: the handles it holds are unsubscribed with it.
public class SubscriptionGroup {
    public volatile boolean unsubscribed;
    private final Set<SubscriptionHandle> handles = new HashSet<>();

    public void add(SubscriptionHandle handle) {
        synchronized (this) {
            if (!unsubscribed) {
                handles.add(handle);
                return;
            }
        }
        handle.unsubscribe();
    }

    public void remove(SubscriptionHandle handle) {
        boolean removed;
        synchronized (this) {
            removed = handles.remove(handle);
        }
        if (removed) {
            handle.unsubscribe();
        }
    }

    public void unsubscribe() {
        Set<SubscriptionHandle> old;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            unsubscribed = true;
            old = new HashSet<>(handles);
            handles.clear();
        }
        for (SubscriptionHandle handle : old) {
            handle.unsubscribe();
        }
    }
}
