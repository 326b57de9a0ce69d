/*
 * Wraps an RxJava Maybe so that callers chain schedulers, maps and flat maps on Deferred objects.
 * Each operator returns a new Deferred around the new Maybe and leaves this one unchanged.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

/** At most one item, later (RxJava 2's Maybe), over a Maybe. */
public class Deferred<T> {
    public final Maybe<T> maybe;

    public Deferred(Maybe<T> maybe) {
        this.maybe = maybe;
    }

    public Deferred<T> subscribeOn(TaskScheduler scheduler) {
        return new Deferred<>(maybe.subscribeOn(scheduler.scheduler));
    }

    public <R> Deferred<R> map(Function<? super T, ? extends R> mapper) {
        return new Deferred<>(maybe.map(mapper));
    }

    @SuppressWarnings("unchecked")
    public <R> Deferred<R> flatMap(Function<? super T, ? extends Deferred<? extends R>> mapper) {
        // The mapper's Deferred is unwrapped to its Maybe so that RxJava can flatten it.
        return new Deferred<>(maybe.flatMap(item -> ((Deferred<R>) mapper.apply(item)).maybe));
    }

    public T blockingGet() {
        return maybe.blockingGet();
    }
}
