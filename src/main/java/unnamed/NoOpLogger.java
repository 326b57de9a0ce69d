package unnamed;

/**
 * Debug Logging implementation that does nothing.
 */
public class NoOpLogger extends PortalHandler {

    /**
     * Every message is dropped, so this logger has no output or side effects.
     */
    @Override
    public void onUrl(String message) {
        // Do nothing
    }

    @Override
    public void handleRequest(ExchangeResponse response, String message) {
        // Do nothing
    }
}
