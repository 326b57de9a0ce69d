package unnamed;

import java.util.List;

// Stands in for ExoPlayer's DASH SegmentBase under a renamed name (its callers are orphans): the members called.
public abstract class SegmentBase {
    /**
     * These fields are plain and mutable, unlike ExoPlayer's SegmentBase, where constructors set
     * them as finals.
     */
    public long presentationTimeOffset;
    public long timescale = 1;

    public abstract Segment getInitialization(Representation representation);

    public abstract static class SingleSegmentBase extends SegmentBase {
        public long indexStart;
        public long indexLength;
    }

    public abstract static class MultiSegmentBase extends SegmentBase {
        public long startNumber;
        public long duration;
        public List<TimelineEntry> segmentTimeline;

        public abstract Segment getSegment(Representation representation, long segmentNum);

        public abstract int getSegmentCount(long periodDurationUs);

        public abstract long getSegmentTimeUs(long sequenceNumber);

        public abstract boolean isExplicit();
    }

    public static final class TimelineEntry {
        public long duration;
    }
}
