package unnamed;

/** A predicate for the Rx operators (io.reactivex.functions.Predicate under the code's name). */
public interface RxPredicate<T> extends io.reactivex.functions.Predicate<T> {
}
