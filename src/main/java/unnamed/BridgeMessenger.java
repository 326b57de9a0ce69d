/*
 * Only holds seven adapter slots; the class fills none of them itself, so each one stays null
 * until it is assigned.
 */
package unnamed;

/** The bridges' message adapters (AbstractJsonAccessor's getters). */
public class BridgeMessenger {
    public BridgeAdapter leadAdapter;
    public BridgeAdapter secondAdapter;
    public BridgeAdapter thirdAdapter;
    public BridgeAdapter fourthAdapter;
    public BridgeAdapter fifthAdapter;
    public BridgeAdapter sixthAdapter;
    public BridgeAdapter seventhAdapter;
}
