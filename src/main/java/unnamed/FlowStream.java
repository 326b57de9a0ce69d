/*
 * Wraps an RxJava 2 Flowable so that calls chain through this type. Each operator returns a new
 * FlowStream around the Flowable that operator yields and leaves the receiver unchanged. A stream
 * starts from create, just or error and is shaped by map, flatMap, sample and the scheduler
 * switches. It runs only when subscribe is called, which returns a DisposableHandle.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;

/** A stream with backpressure (RxJava 2's Flowable), over a Flowable. */
public final class FlowStream<T> {
    public final Flowable<T> flowable;

    public FlowStream(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    public static <T> FlowStream<T> create(FlowableOnSubscribe<T> source) {
        // BUFFER keeps every emitted item until the subscriber requests it, so a fast source grows
        // memory instead of signalling an error.
        return new FlowStream<>(Flowable.create(source, BackpressureStrategy.BUFFER));
    }

    public static <T> FlowStream<T> just(T item) {
        return new FlowStream<>(Flowable.just(item));
    }

    public static <T> FlowStream<T> error(Throwable error) {
        return new FlowStream<>(Flowable.error(error));
    }

    public <R> FlowStream<R> map(Function<? super T, ? extends R> mapper) {
        return new FlowStream<>(flowable.map(mapper));
    }

    @SuppressWarnings("unchecked")
    public <R> FlowStream<R> flatMap(Function<? super T, ? extends FlowStream<? extends R>> mapper) {
        // The cast unwraps each inner FlowStream to its Flowable so that Flowable.flatMap can
        // merge the inner streams.
        return new FlowStream<>(flowable.flatMap(item -> ((FlowStream<R>) mapper.apply(item)).flowable));
    }

    public FlowStream<T> sample(long period, TimeUnit unit) {
        // With emitLast true, an item still held when the source completes is emitted rather than
        // dropped.
        return new FlowStream<>(flowable.sample(period, unit, true));
    }

    public FlowStream<T> subscribeOn(TaskScheduler scheduler) {
        return new FlowStream<>(flowable.subscribeOn(scheduler.scheduler));
    }

    public FlowStream<T> observeOn(TaskScheduler scheduler) {
        return new FlowStream<>(flowable.observeOn(scheduler.scheduler));
    }

    public DisposableHandle subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return new DisposableHandle(flowable.subscribe(onNext, onError, onComplete));
    }
}
