/*
 * Replaces the session's event strategy with a DisabledEventsStrategy, then deletes every event
 * held by the previous strategy; any failure is logged instead of thrown.
 */
package unnamed;

import android.util.Log;

/**
 * A task that disables events handling.
 */
public class DisableEventsTask implements Runnable {

    public final EventSession answers;

    public DisableEventsTask(EventSession answers) {
        this.answers = answers;
    }

    @Override
    public void run() {
        try {
            final EventsStrategy previousAnswersSender = answers.strategy;
            // The swap comes before the delete, so events that arrive during the delete reach the
            // disabled strategy, not the one being cleared.
            answers.strategy = new DisabledEventsStrategy();
            previousAnswersSender.deleteAllEvents();
        } catch (Exception e) {
            if (Fabric.getLogger().isLoggable("Answers", Log.ERROR)) {
                Log.e("Answers", "Failed to disable events", e);
            }
        }
    }
}
