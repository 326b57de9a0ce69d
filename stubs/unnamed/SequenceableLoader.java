package unnamed;

// Stands in for ExoPlayer's SequenceableLoader under a renamed name (its callers are orphans): the members called.
public interface SequenceableLoader {
    boolean continueLoading(long positionUs);

    void reevaluateBuffer(long positionUs);

    long getNextLoadPositionUs();

    long getBufferedPositionUs();
}
