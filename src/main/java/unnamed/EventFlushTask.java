/*
 * Runnable that flushes the session's pending events. Any exception is caught and logged under the
 * "Answers" tag, and only if the Fabric logger allows ERROR level, so a failure never reaches the
 * executor.
 */
package unnamed;

import android.util.Log;

public class EventFlushTask implements Runnable {

    public final EventSession answers;

    public EventFlushTask(EventSession eventSession) {
        answers = eventSession;
    }

    @Override
    public void run() {
        try {
            answers.eventsHandler.flushEvents();
        } catch (Exception e) {
            if (Fabric.getLogger().isLoggable("Answers", Log.ERROR)) {
                Log.e("Answers", "Failed to flush events", e);
            }
        }
    }
}
