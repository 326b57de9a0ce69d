package unnamed;

/** Stream under another name (its static of/ofArray/ofMap are Stream's). */
public final class ValueStream<T> extends Stream<T> {
    private ValueStream() {
        super(null);
    }
}
