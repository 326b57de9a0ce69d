package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** An event bus (RxJava's PublishSubject): posts go to every subscriber; it can itself observe another bus. */
public class EventBus<T> implements EventObserver<T> {
    public final Subject<T> subject = PublishSubject.<T>create().toSerialized();

    public void post(T event) {
        subject.onNext(event);
    }

    public void send(T event) {
        post(event);
    }

    public void emit(T event) {
        post(event);
    }

    public void publish(T event) {
        post(event);
    }

    public void postError(Throwable error) {
        subject.onError(error);
    }

    public void complete() {
        subject.onComplete();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T event) {
        post(event);
    }

    @Override
    public void onError(Throwable error) {
        postError(error);
    }

    @Override
    public void onComplete() {
        complete();
    }

    public void addObserver(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    public ObservableStream<T> asChannel() {
        return new ObservableStream<>(subject);
    }

    public ObservableStream<T> observeOn(TaskScheduler scheduler) {
        return asChannel().observeOn(scheduler);
    }

    public ObservableStream<T> filter(Predicate<? super T> predicate) {
        return asChannel().filter(predicate);
    }

    public DisposableHandle subscribe(Consumer<? super T> onNext) {
        return asChannel().subscribe(onNext);
    }

    public DisposableHandle subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return asChannel().subscribe(onNext, onError);
    }

    public DisposableHandle subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return asChannel().subscribe(onNext, onError, onComplete);
    }

    public DisposableHandle forEach(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }
}
