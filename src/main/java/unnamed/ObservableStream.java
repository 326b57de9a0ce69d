/*
 * Wraps an RxJava 2 Observable behind the ChannelSource type. Every operator returns a new
 * ObservableStream around the result and leaves this one unchanged. Factories build streams from
 * one item, an iterable, an error, or a ChannelOnSubscribe that receives an Emitter adapter.
 * TaskScheduler arguments are unwrapped to their Rx scheduler, and subscriptions come back as
 * DisposableHandle. Nothing runs until subscribe, forEach or blockingGet is called.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

/** A stream of events (RxJava 2's Observable, and Maybe where one item is taken), over an Observable. */
public class ObservableStream<T> implements ChannelSource<T> {
    public final Observable<T> observable;

    public ObservableStream(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> ObservableStream<T> create(ChannelOnSubscribe<T> source) {
        // Each subscription calls source.subscribe again, with a fresh Emitter over that
        // subscriber's emitter.
        return new ObservableStream<>(Observable.create(emitter -> source.subscribe(new Emitter<>(emitter))));
    }

    public static <T> ObservableStream<T> just(T item) {
        return new ObservableStream<>(Observable.just(item));
    }

    public static <T> ObservableStream<T> from(Iterable<? extends T> items) {
        return new ObservableStream<>(Observable.fromIterable(items));
    }

    public static <T> ObservableStream<T> fromIterable(Iterable<? extends T> items) {
        // Identical to from.
        return from(items);
    }

    public static <T> ObservableStream<T> error(Throwable error) {
        return new ObservableStream<>(Observable.error(error));
    }

    public ObservableStream<T> subscribeOn(TaskScheduler scheduler) {
        return new ObservableStream<>(observable.subscribeOn(scheduler.scheduler));
    }

    public ObservableStream<T> observeOn(TaskScheduler scheduler) {
        return new ObservableStream<>(observable.observeOn(scheduler.scheduler));
    }

    public <R> ObservableStream<R> map(Function<? super T, ? extends R> mapper) {
        return new ObservableStream<>(observable.map(mapper));
    }

    public ObservableStream<T> filter(Predicate<? super T> predicate) {
        return new ObservableStream<>(observable.filter(predicate));
    }

    @SuppressWarnings("unchecked")
    public <R> ObservableStream<R> flatMap(Function<? super T, ? extends ChannelSource<? extends R>> mapper) {
        // The mapper must return an ObservableStream; any other ChannelSource fails the cast
        // inside the lambda, and the error reaches the stream's onError. Inner streams are merged,
        // so their items can interleave.
        return new ObservableStream<>(observable.flatMap(item -> ((ObservableStream<R>) mapper.apply(item)).observable));
    }

    public ObservableStream<T> sorted(Comparator<? super T> comparator) {
        // sorted buffers every item and emits only after the source completes, so an endless
        // source never emits.
        return new ObservableStream<>(observable.sorted(comparator));
    }

    public ObservableStream<T> firstElement() {
        // take(1) yields an Observable of at most one item, not a Maybe.
        return new ObservableStream<>(observable.take(1));
    }

    public ObservableStream<T> take(long count) {
        return new ObservableStream<>(observable.take(count));
    }

    public ObservableStream<T> defaultIfEmpty(T item) {
        // The given item is emitted only when the source completes without emitting anything.
        return new ObservableStream<>(observable.defaultIfEmpty(item));
    }

    public ObservableStream<T> delay(long time, TimeUnit unit) {
        // Items are shifted by the given time on RxJava's computation scheduler; errors are not
        // delayed.
        return new ObservableStream<>(observable.delay(time, unit));
    }

    public ObservableStream<T> doOnSubscribe(Consumer<? super DisposableHandle> action) {
        // Each Rx disposable is wrapped in a new DisposableHandle before the action sees it.
        return new ObservableStream<>(observable.doOnSubscribe(d -> action.accept(new DisposableHandle(d))));
    }

    public ObservableStream<T> doOnDispose(Action action) {
        return new ObservableStream<>(observable.doOnDispose(action));
    }

    public T blockingGet(T defaultItem) {
        // Blocks the calling thread until the first item arrives; returns defaultItem if the
        // stream completes empty, and rethrows an error.
        return observable.blockingFirst(defaultItem);
    }

    public DisposableHandle subscribe(Consumer<? super T> onNext) {
        // With no onError, an error reaches RxJavaPlugins.onError as
        // OnErrorNotImplementedException.
        return new DisposableHandle(observable.subscribe(onNext));
    }

    public DisposableHandle subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return new DisposableHandle(observable.subscribe(onNext, onError));
    }

    public DisposableHandle subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return new DisposableHandle(observable.subscribe(onNext, onError, onComplete));
    }

    public DisposableHandle forEach(Consumer<? super T> onNext) {
        // forEach is the one-argument subscribe under another name.
        return subscribe(onNext);
    }

    /** What a ChannelOnSubscribe emits to; emit/fail/complete are the other names of onNext/onError/onComplete. */
    public static final class Emitter<T> {
        public final ObservableEmitter<T> emitter;

        public Emitter(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        public void onNext(T item) {
            emitter.onNext(item);
        }

        public void onError(Throwable error) {
            emitter.onError(error);
        }

        public void onComplete() {
            emitter.onComplete();
        }

        public void emit(T item) {
            onNext(item);
        }

        public void fail(Throwable error) {
            onError(error);
        }

        public void complete() {
            onComplete();
        }

        /**
         * Lets a source stop producing once its subscriber has disposed.
         */
        public boolean isDisposed() {
            return emitter.isDisposed();
        }
    }
}
