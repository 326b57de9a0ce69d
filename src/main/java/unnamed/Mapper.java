package unnamed;

/** A function (java.util.function.Function under the code's name). */
public interface Mapper<T, R> extends java.util.function.Function<T, R> {
}
