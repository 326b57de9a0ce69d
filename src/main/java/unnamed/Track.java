package unnamed;

/** A track of the playing media; TrackInfo is the implementation. */
public interface Track {
}
