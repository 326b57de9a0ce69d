package unnamed;

/** Track preferences of a player; DefaultTrackSelector2 is the implementation. */
public interface PlayerOptions {
    interface TrackPreference {
    }
}
