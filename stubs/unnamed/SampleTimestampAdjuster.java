package unnamed;

// Stands in for ExoPlayer's TimestampAdjuster under a renamed name (no job reaches its callers): the members read.
public abstract class SampleTimestampAdjuster {
    public long firstSampleTimestampUs;
    public long timestampOffsetUs;
    public long lastSampleTimestampUs;

    public abstract long getTimestampOffsetUs();
}
