package unnamed;

/** A part that follows the main activity's life. */
public interface ComponentLifecycle {
}
