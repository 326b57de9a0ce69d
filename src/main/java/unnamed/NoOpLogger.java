package unnamed;

/**
 * Debug Logging implementation that does nothing.
 */
public class NoOpLogger extends BaseLogger {

    /**
     * Every message is dropped, so this logger has no output or side effects.
     */
    @Override
    public void onMessage(String message) {
        // Do nothing
    }

    @Override
    public void onMessageWithSource(LogContext context, String message) {
        // Do nothing
    }
}
