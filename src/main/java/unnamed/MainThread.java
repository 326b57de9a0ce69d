package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main (UI) thread: a handler to post to it. */
public final class MainThread {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    public static final Handler handler = HANDLER;

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void run(Runnable task) {
        if (isMainThread()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }
}
