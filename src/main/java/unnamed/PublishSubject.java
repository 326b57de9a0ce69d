/*
 * Multicast subject: values pushed into onNext or onError go to the subscribers attached at that
 * moment, and a late subscriber gets only the terminal signal. PublishState holds subscribers in
 * an atomically swapped, copy-on-write array, so emitters loop over a snapshot without locks. Each
 * PublishSubscription is an AtomicLong holding its subscriber's cumulative request count, with
 * Long.MIN_VALUE meaning cancelled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends Subject<T, T> {
    public final PublishState<T> state;

    public PublishSubject(PublishState<T> publishState) {
        super(publishState);
        this.state = publishState;
    }

    @Override
    public void onNext(T t) {
        this.state.onNext(t);
    }

    @Override
    public void onError(Throwable error) {
        this.state.onError(error);
    }

    static final class PublishState<T> extends AtomicReference<PublishSubscription<T>[]> implements Observable.OnSubscribe<T>, Observer<T> {
        /**
         * EMPTY and TERMINATED are both zero-length arrays, so they are told apart only by
         * reference identity.
         */
        public static final PublishSubscription[] EMPTY = new PublishSubscription[0];
        public static final PublishSubscription[] TERMINATED = new PublishSubscription[0];
        public static final long serialVersionUID = -7568940796666027140L;
        public Throwable error;

        public PublishState() {
            lazySet(EMPTY);
        }

        @Override
        public void subscribe(Subscriber<? super T> subscriber) {
            PublishSubscription publishSubscription = new PublishSubscription(this, subscriber);
            subscriber.subscriptions.add(publishSubscription);
            subscriber.setProducer(publishSubscription);
            // The subscriber may have cancelled after setProducer but before the add, when
            // cancel's own remove could not find it, so it is removed here.
            if (add(publishSubscription)) {
                if (publishSubscription.isCancelled()) {
                    remove(publishSubscription);
                }
            } else {
                // The array is TERMINATED, so the late subscriber gets the stored error, or
                // onCompleted if none was recorded.
                Throwable error = this.error;
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onCompleted();
                }
            }
        }

        public void remove(PublishSubscription<T> publishSubscription) {
            PublishSubscription[] updated;
            while (true) {
                PublishSubscription[] current = (PublishSubscription[]) get();
                if (current == TERMINATED || current == EMPTY) {
                    return;
                }
                int length = current.length;
                int index = -1;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (current[i] == publishSubscription) {
                        index = i;
                        break;
                    } else {
                        i++;
                    }
                }
                if (index < 0) {
                    return;
                }
                // Shrinking to zero reuses EMPTY so identity checks keep working. Otherwise,
                // removing index 1 of [a, b, c] copies a and then c, giving [a, c].
                if (length == 1) {
                    updated = EMPTY;
                } else {
                    updated = new PublishSubscription[(length - 1)];
                    System.arraycopy(current, 0, updated, 0, index);
                    System.arraycopy(current, index + 1, updated, index, (length - index) - 1);
                }
                // A failed CAS means another add or remove won the race, so the loop retries on
                // the new array.
                if (compareAndSet(current, updated)) {
                    return;
                }
            }
        }

        public boolean add(PublishSubscription<T> publishSubscription) {
            while (true) {
                PublishSubscription[] current = (PublishSubscription[]) get();
                if (current == TERMINATED) {
                    return false;
                }
                int length = current.length;
                PublishSubscription[] updated = new PublishSubscription[(length + 1)];
                System.arraycopy(current, 0, updated, 0, length);
                updated[length] = publishSubscription;
                if (compareAndSet(current, updated)) {
                    return true;
                }
            }
        }

        @Override
        public void onNext(T t) {
            // Loops over the snapshot returned by get(), so adds and removes during the loop do
            // not affect this pass.
            for (PublishSubscription subscription : (PublishSubscription[]) get()) {
                subscription.onNext(t);
            }
        }

        @Override
        public void onError(Throwable error) {
            // The error is stored before TERMINATED is swapped in, so subscribe reads it after its
            // add fails.
            this.error = error;
            List list = null;
            // Every subscriber is notified even if some throw; their exceptions are collected and
            // passed to ExceptionUtils.throwIfAny after the loop.
            for (PublishSubscription subscription : (PublishSubscription[]) getAndSet(TERMINATED)) {
                try {
                    subscription.onError(error);
                } catch (Throwable e) {
                    if (list == null) {
                        list = new ArrayList(1);
                    }
                    list.add(e);
                }
            }
            ExceptionUtils.throwIfAny(list);
        }
    }

    static final class PublishSubscription<T> extends AtomicLong implements RequestProducer, Subscription, Observer<T> {
        public static final long serialVersionUID = 6451806817170721536L;
        public final Subscriber<? super T> actual;
        /**
         * Running total of delivered values, compared against the running requested total.
         */
        public long produced;
        public final PublishState<T> parent;

        public PublishSubscription(PublishState<T> publishState, Subscriber<? super T> subscriber) {
            this.parent = publishState;
            this.actual = subscriber;
        }

        /**
         * Adds n to the requested total and caps it at Long.MAX_VALUE on overflow. For example,
         * Long.MAX_VALUE - 1 plus 5 wraps negative and becomes Long.MAX_VALUE. Zero does nothing,
         * and a cancelled subscription stays cancelled.
         */
        @Override
        public void request(long n) {
            long current;
            long next;
            if (n < 0) {
                throw new IllegalArgumentException(StringUtils.concatLong("n >= 0 required but it was ", n));
            } else if (n != 0) {
                do {
                    current = get();
                    if (current == Long.MIN_VALUE) {
                        return;
                    }
                    next = current + n;
                    if (next < 0) {
                        next = Long.MAX_VALUE;
                    }
                } while (!compareAndSet(current, next));
            }
        }

        @Override
        public boolean isCancelled() {
            return get() == Long.MIN_VALUE;
        }

        @Override
        public void cancel() {
            // getAndSet lets only the first cancel call remove the subscription from its parent.
            if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
                this.parent.remove(this);
            }
        }

        @Override
        public void onNext(T t) {
            long requested = get();
            if (requested != Long.MIN_VALUE) {
                // After request(2), two values pass; the third finds produced equal to requested,
                // so it cancels and signals MissingBackpressureException instead of delivering.
                if (requested != this.produced) {
                    this.produced++;
                    this.actual.onNext(t);
                    return;
                }
                cancel();
                this.actual.onError(new MissingBackpressureException("PublishSubject: could not emit value due to lack of requests"));
            }
        }

        @Override
        public void onError(Throwable error) {
            if (get() != Long.MIN_VALUE) {
                this.actual.onError(error);
            }
        }
    }
}
