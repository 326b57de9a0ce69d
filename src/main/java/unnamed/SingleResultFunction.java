package unnamed;

/** A function for the Rx operators (io.reactivex.functions.Function under the code's name). */
public interface SingleResultFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
