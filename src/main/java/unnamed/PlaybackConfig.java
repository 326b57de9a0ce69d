package unnamed;

/** Settings a replaced player hands to its successor. */
public class PlaybackConfig {
    public final int aspectRatio;
    public final boolean muted;

    public PlaybackConfig() {
        this(0, false);
    }

    public PlaybackConfig(int aspectRatio, boolean muted) {
        this.aspectRatio = aspectRatio;
        this.muted = muted;
    }
}
