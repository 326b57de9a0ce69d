package unnamed;

/** What a replaced player was playing, handed to its successor. */
public class PlaybackState {
    public final MediaSource2 source;
    public final long position;

    public PlaybackState(MediaSource2 source, long position) {
        this.source = source;
        this.position = position;
    }
}
