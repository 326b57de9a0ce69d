package unnamed;

/** Track preferences of a player; TrackPreferences is the implementation. */
public interface PlayerOptions {
    interface TrackPreference {
    }
}
