package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for RxJava 1's Subscriber (its callers are orphans): the members called.
public abstract class Subscriber<T> implements Observer<T> {
    public final List<Subscription> subscriptions = new ArrayList<>();
    public RequestProducer producer;

    public void setProducer(RequestProducer producer) {
        this.producer = producer;
    }

    public abstract void onCompleted();
}
