package unnamed;

// Stands in for ExoPlayer's DashSegmentIndex under a renamed name (its callers are orphans): the members called.
public interface SegmentIndex {
    Segment getSegment(long segmentNum);

    long getFirstSegmentNum(long timeUs);

    long getSegmentNumAt(long timeUs, long periodDurationUs);

    boolean isExplicit();

    long getFirstSegmentTimeUs();

    long getSegmentDurationUs(long segmentNum, long periodDurationUs);

    int getSegmentCount(long periodDurationUs);
}
