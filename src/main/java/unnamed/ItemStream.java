package unnamed;

/** Stream under another name (its static of/ofArray/ofMap are Stream's). */
public final class ItemStream<T> extends Stream<T> {
    private ItemStream() {
        super(null);
    }
}
