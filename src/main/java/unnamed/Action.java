package unnamed;

/** A callback without arguments (RxJava's Action). */
public interface Action extends io.reactivex.functions.Action {
}
