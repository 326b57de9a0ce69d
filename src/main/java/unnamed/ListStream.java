package unnamed;

/** Stream under another name (its static of/ofArray/ofMap are Stream's). */
public final class ListStream<T> extends Stream<T> {
    private ListStream() {
        super(null);
    }
}
