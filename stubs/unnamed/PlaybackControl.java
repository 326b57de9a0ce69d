package unnamed;

// Stands in for ExoPlayer's Player under a renamed name (its callers are orphans): the members called.
public interface PlaybackControl {
    int getPositionPercent();

    long getBufferedPosition();

    long getDuration();

    interface EventListener {
    }
}
