package unnamed;

/**
 * A gesture target whose pending scroll can be cleared.
 */
public interface Scrollable {
    void clearPending();
}
