package unnamed;

/** Track predicates used as functions. */
public final class Predicates {
    /** Whether a track is supported by the engine (support level above 0 or not reported). */
    public static final Function<Track, Boolean> IS_SUPPORTED = track -> ((TrackInfo) track).support >= 0;
}
