package unnamed;

// Stands in for an ExoPlayer internal under a renamed name (no job reaches its callers): plainest form, members its callers use.
public final class Mp3Parser {
    public interface SeekLookup extends SeekMap {
        long getTimeUs(long position);

        long getDataEnd();
    }
}
