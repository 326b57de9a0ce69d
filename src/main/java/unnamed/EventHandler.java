package unnamed;

/**
 * Handlers may decline an event by returning false.
 */
public interface EventHandler {

    /**
     * @param event event details
     * @return {@code true} if the event was handled, {@code false} otherwise
     */
    boolean handle(Event event);
}
