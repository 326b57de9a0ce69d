package unnamed;

/** The body of a CreatedDeferred (RxJava's MaybeOnSubscribe). */
public interface ResultSource<T> extends io.reactivex.MaybeOnSubscribe<T> {
}
