package unnamed;

import android.util.Log;

public class SafeRunnable implements Runnable {

    public final Runnable task;
    public final TaskQueue executor;

    public SafeRunnable(TaskQueue executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        // Only Exception is caught, so Errors still propagate; failures are logged at error level
        // and not rethrown.
        try {
            task.run();
        } catch (Exception e) {
            if (Fabric.getLogger().isLoggable("CrashlyticsCore", Log.ERROR)) {
                Log.e("CrashlyticsCore", "Failed to execute task.", e);
            }
        }
    }
}
