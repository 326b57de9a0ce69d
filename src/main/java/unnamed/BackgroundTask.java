package unnamed;

import android.os.AsyncTask;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/** Work run off the main thread whose result is handed to the main thread (AsyncTask's role). */
public abstract class BackgroundTask {
    public static final Executor EXECUTOR = AsyncTask.THREAD_POOL_EXECUTOR;

    private final AtomicBoolean invoked = new AtomicBoolean();

    public abstract Object doInBackground();

    public void onPostExecute(Object result) {
    }

    public final BackgroundTask execute(Object... params) {
        EXECUTOR.execute(new FutureTask<>(new BackgroundTaskCallable(this)));
        return this;
    }

    public static AtomicBoolean getInvokedFlag(BackgroundTask task) {
        return task.invoked;
    }

    public static void postResult(BackgroundTask task, Object result) {
        MainThread.post(() -> task.onPostExecute(result));
    }

    /** The work of a task, as a Callable. */
    public abstract static class WorkCallable implements Callable<Object> {
    }
}
