/*
 * Wraps a delegate Callable so that any Exception it throws is logged with its stack trace, when
 * the error level is enabled, and is turned into a null result instead of propagating.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

public class SafeCallable implements Callable {
    public final Callable delegate;
    public final TaskQueue crashlytics;

    public SafeCallable(TaskQueue crashlytics, Callable delegate) {
        this.crashlytics = crashlytics;
        this.delegate = delegate;
    }

    @Override
    public Object call() throws Exception {
        try {
            return this.delegate.call();
        } catch (Exception e) {
            // The message is logged only when the error level is enabled for the tag.
            if (Fabric.getLogger().isLoggable("CrashlyticsCore", Log.ERROR)) {
                Log.e("CrashlyticsCore", "Failed to execute task.", e);
            }
            // Callers cannot tell a failed task from one that returned null; Errors are not caught
            // and still propagate.
            return null;
        }
    }
}
