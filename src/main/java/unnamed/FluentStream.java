package unnamed;

/** Stream under another name (its static of/ofArray/ofMap are Stream's). */
public final class FluentStream<T> extends Stream<T> {
    private FluentStream() {
        super(null);
    }
}
