package unnamed;

/** A collaborator that the JavaScript bridges receive by type; it carries no state of its own. */
public class BridgeAdapter {
}
