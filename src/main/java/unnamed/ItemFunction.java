package unnamed;

/** A function for the Rx operators (io.reactivex.functions.Function under the code's name). */
public interface ItemFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
