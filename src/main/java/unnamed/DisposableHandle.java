package unnamed;

import io.reactivex.disposables.Disposable;

/** A subscription that can be cancelled (RxJava's Disposable role). */
public final class DisposableHandle implements Disposable {
    public final Disposable disposable;

    public DisposableHandle(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }

    public void cancel() {
        dispose();
    }

    public boolean isDone() {
        return isDisposed();
    }
}
