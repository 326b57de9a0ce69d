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
        // 6 and not rethrown.
        try {
            task.run();
        } catch (Exception e) {
            if (Fabric.getLogger().isLoggable("CrashlyticsCore", 6)) {
                Log.e("CrashlyticsCore", "Failed to execute task.", e);
            }
        }
    }
}
