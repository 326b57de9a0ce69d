package unnamed;

/** Something told when playback is being prepared: the media session, or a player that plays elsewhere. */
public interface PlaybackSession {
    default void onPrepare() {
    }
}
