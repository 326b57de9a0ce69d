package unnamed;

/**
 * Stateless mapper from a TrackInfo2 to its handle; reuse INSTANCE rather than creating new ones.
 */
public final class TrackHandleExtractor implements Function {
    public static final TrackHandleExtractor INSTANCE = new TrackHandleExtractor();

    @Override
    public final Object apply(Object value) {
        // Any value that is not a TrackInfo2 throws ClassCastException.
        return ((TrackInfo2) value).id;
    }

    private TrackHandleExtractor() {
    }
}
