package unnamed;

import java.util.List;

// Stands in for RxJava 1's Subscriber (its callers are orphans): the members called.
public abstract class Subscriber<T> implements Observer<T> {
    public List<Subscription> subscriptions;

    public void setProducer(RequestProducer producer) {
    }

    public abstract void onCompleted();
}
