package unnamed;

// Stands in for an ExoPlayer internal under a renamed name (no job reaches its callers): plainest form, members its callers use.
public final class TransportStreamReader {
    public abstract static class TrackIdGenerator {
        public int trackId;
        public String formatId;

        public abstract void generateNewId();

        public abstract void checkInitialized();
    }
}
