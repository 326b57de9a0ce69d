package unnamed;

/** What a replaced player was playing, handed to its successor. */
public class PlaybackState {
    public final PlayableMedia source;
    public final long position;

    public PlaybackState(PlayableMedia source, long position) {
        this.source = source;
        this.position = position;
    }
}
