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
public class Channel2<T> implements ChannelSource<T> {
    public final Observable<T> observable;

    public Channel2(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> Channel2<T> create(ChannelOnSubscribe<T> source) {
        return new Channel2<>(Observable.create(emitter -> source.subscribe(new Emitter<>(emitter))));
    }

    public static <T> Channel2<T> just(T item) {
        return new Channel2<>(Observable.just(item));
    }

    public static <T> Channel2<T> from(Iterable<? extends T> items) {
        return new Channel2<>(Observable.fromIterable(items));
    }

    public static <T> Channel2<T> fromIterable(Iterable<? extends T> items) {
        return from(items);
    }

    public static <T> Channel2<T> error(Throwable error) {
        return new Channel2<>(Observable.error(error));
    }

    public Channel2<T> subscribeOn(TaskScheduler scheduler) {
        return new Channel2<>(observable.subscribeOn(scheduler.scheduler));
    }

    public Channel2<T> observeOn(TaskScheduler scheduler) {
        return new Channel2<>(observable.observeOn(scheduler.scheduler));
    }

    public <R> Channel2<R> map(Function<? super T, ? extends R> mapper) {
        return new Channel2<>(observable.map(mapper));
    }

    public Channel2<T> filter(Predicate<? super T> predicate) {
        return new Channel2<>(observable.filter(predicate));
    }

    @SuppressWarnings("unchecked")
    public <R> Channel2<R> flatMap(Function<? super T, ? extends ChannelSource<? extends R>> mapper) {
        return new Channel2<>(observable.flatMap(item -> ((Channel2<R>) mapper.apply(item)).observable));
    }

    public Channel2<T> sorted(Comparator<? super T> comparator) {
        return new Channel2<>(observable.sorted(comparator));
    }

    public Channel2<T> firstElement() {
        return new Channel2<>(observable.take(1));
    }

    public Channel2<T> take(long count) {
        return new Channel2<>(observable.take(count));
    }

    public Channel2<T> defaultIfEmpty(T item) {
        return new Channel2<>(observable.defaultIfEmpty(item));
    }

    public Channel2<T> delay(long time, TimeUnit unit) {
        return new Channel2<>(observable.delay(time, unit));
    }

    public Channel2<T> doOnSubscribe(Consumer<? super PlaybackHandle> action) {
        return new Channel2<>(observable.doOnSubscribe(d -> action.accept(new PlaybackHandle(d))));
    }

    public Channel2<T> doOnDispose(Action action) {
        return new Channel2<>(observable.doOnDispose(action));
    }

    public T blockingGet(T defaultItem) {
        return observable.blockingFirst(defaultItem);
    }

    public PlaybackHandle subscribe(Consumer<? super T> onNext) {
        return new PlaybackHandle(observable.subscribe(onNext));
    }

    public PlaybackHandle subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return new PlaybackHandle(observable.subscribe(onNext, onError));
    }

    public PlaybackHandle subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return new PlaybackHandle(observable.subscribe(onNext, onError, onComplete));
    }

    public PlaybackHandle forEach(Consumer<? super T> onNext) {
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

        public boolean isDisposed() {
            return emitter.isDisposed();
        }
    }
}
