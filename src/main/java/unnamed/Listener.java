package unnamed;

/** A callback for the items a bus posts. */
public interface Listener<T> extends io.reactivex.functions.Consumer<T> {
}
