package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public final class Mp3Parser {
    public interface SeekLookup extends SeekMap {
        long getTimeUs(long position);

        long getDataEnd();
    }
}
