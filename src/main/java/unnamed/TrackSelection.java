package unnamed;

/** Track preferences a replaced player hands to its successor. */
public class TrackSelection {
    public final PlayerOptions options;

    public TrackSelection(PlayerOptions options) {
        this.options = options;
    }
}
