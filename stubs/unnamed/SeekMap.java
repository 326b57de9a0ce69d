package unnamed;

// Stands in for ExoPlayer's SeekMap under a renamed name (no job reaches its callers): the members its callers use.
public interface SeekMap {
    boolean isSeekable();

    SeekPoints getPosition(long timeUs);

    long getDurationUs();

    final class SeekPoints {
        public SeekPoints(SeekPoint first, SeekPoint second) {}
    }
}
