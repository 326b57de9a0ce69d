/*
 * Routes an event by the ordinal of its data type: ordinal 0 goes to the primary processor and 1
 * to the secondary, both returning true, while any other ordinal returns false. The mapping
 * depends on the order of the enum constants.
 */
package unnamed;

/**
 * Dispatches incoming event to the appropriate event listener.
 */
public class TypeDispatcher implements EventHandler {

    public final PrimaryEventProcessor primaryHandler;
    public final SecondaryEventProcessor secondaryHandler;

    public TypeDispatcher(PrimaryEventProcessor primaryHandler, SecondaryEventProcessor secondaryHandler) {
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
    }

    @Override
    public boolean handle(Event event) {
        switch (event.data.getType().ordinal()) {
            case 0:
                primaryHandler.process(event);
                return true;
            case 1:
                secondaryHandler.process(event);
                return true;
            default:
                return false;
        }
    }
}
