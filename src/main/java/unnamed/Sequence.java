package unnamed;

/** Stream under another name (its static of/ofArray/ofMap are Stream's). */
public final class Sequence<T> extends Stream<T> {
    private Sequence() {
        super(null);
    }
}
