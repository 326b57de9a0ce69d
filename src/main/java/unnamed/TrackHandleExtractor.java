package unnamed;

/**
 * Stateless mapper from a TrackInfo to its handle; reuse INSTANCE rather than creating new ones.
 */
public final class TrackHandleExtractor implements Function {
    public static final TrackHandleExtractor INSTANCE = new TrackHandleExtractor();

    @Override
    public final Object apply(Object value) {
        // Any value that is not a TrackInfo throws ClassCastException.
        return ((TrackInfo) value).id;
    }

    private TrackHandleExtractor() {
    }
}
