package unnamed;

/** A track of the playing media; TrackInfo2 is the implementation. */
public interface Track2 {
}
