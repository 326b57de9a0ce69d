package unnamed;

/** Where a track description comes from; TrackSourceData is the implementation. */
public interface TrackSource {
}
