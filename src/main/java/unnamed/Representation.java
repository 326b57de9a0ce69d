package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.Format;

import java.util.Collections;
import java.util.List;

/**
 * Holds one media format with its base URL, segment list and initialization data.
 */
public abstract class Representation {
    public final Format format;
    public final String baseUrl;
    public final List<TripleKey> segments;
    public final long presentationTimeOffsetUs;
    public final Segment initialization;

    public abstract String getCacheKey();

    public abstract Segment getInitializationRange();
    public abstract SegmentIndex getIndex();

    public Representation(long revisionId, Format format, String baseUrl, SegmentBase segmentBase,
                           List<TripleKey> segments, DrmInfo drmInitData) {
        this.format = format;
        this.baseUrl = baseUrl;
        // A null list becomes empty; otherwise an unmodifiable view, so later changes to the
        // caller's list show through.
        this.segments = segments == null ? Collections.<TripleKey>emptyList() : Collections.unmodifiableList(segments);
        this.initialization = segmentBase.getInitialization(this);
        // Offset is in timescale units, scaled by 1000000 over the timescale.
        this.presentationTimeOffsetUs = Limits.scale(segmentBase.presentationTimeOffset, 1000000, segmentBase.timescale);
    }

    public static class SingleSegmentRepresentation extends Representation {
        public final String cacheKey;
        public final Segment initializationRange;
        public final SingleSegmentIndex index;

        public SingleSegmentRepresentation(long revisionId, Format format, String baseUrl,
                                           SegmentBase.SingleSegmentBase segmentBase, List<TripleKey> segments, String cacheKey, long contentLength) {
            super(revisionId, format, baseUrl, segmentBase, segments, null);
            Uri.parse(baseUrl);
            long indexLength = segmentBase.indexLength;
            // Exactly one of initializationRange and index is non-null: the range when indexLength
            // is positive, otherwise an index over the whole content.
            this.initializationRange = indexLength <= 0 ? null : new Segment(null, segmentBase.indexStart, indexLength);
            this.cacheKey = cacheKey;
            // The single index segment spans from byte 0 for contentLength bytes.
            this.index = this.initializationRange == null ? new SingleSegmentIndex(new Segment(null, 0, contentLength)) : null;
        }

        @Override
        public Segment getInitializationRange() {
            return this.initializationRange;
        }

        @Override
        public SegmentIndex getIndex() {
            return this.index;
        }

        @Override
        public String getCacheKey() {
            return this.cacheKey;
        }
    }

    /**
     * Serves as its own segment index; it has no initialization range and no cache key.
     */
    public static class MultiSegmentRepresentation extends Representation implements SegmentIndex {
        public final SegmentBase.MultiSegmentBase segmentBase;

        public MultiSegmentRepresentation(long revisionId, Format format, String baseUrl,
                                          SegmentBase.MultiSegmentBase segmentBase, List<TripleKey> segments) {
            super(revisionId, format, baseUrl, segmentBase, segments, null);
            this.segmentBase = segmentBase;
        }

        @Override
        public Segment getInitializationRange() {
            return null;
        }

        @Override
        public Segment getSegment(long segmentIndex) {
            return this.segmentBase.getSegment(this, segmentIndex);
        }

        /**
         * Maps a time in microseconds to a segment number, starting from startNumber.
         */
        @Override
        public long getSegmentDurationUs(long segmentIndex, long totalDurationUs) {
            SegmentBase.MultiSegmentBase segmentBase = this.segmentBase;
            long durationUs;
            long startIndex = segmentBase.startNumber;
            long segmentCount = segmentBase.getSegmentCount(totalDurationUs);
            // With no segments, the start number is returned.
            if (segmentCount == 0) {
                durationUs = startIndex;
            } else if (segmentBase.segmentTimeline != null) {
                long lastIndex = ((startIndex + segmentCount) -1);
                durationUs = startIndex;
                while (durationUs <= lastIndex) {
                    long middleIndex = durationUs + ((lastIndex - durationUs) / 2);
                    long middleSegmentTimeUs = segmentBase.getSegmentTimeUs(middleIndex);
                    if (middleSegmentTimeUs < segmentIndex) {
                        durationUs = middleIndex + 1;
                    } else if (middleSegmentTimeUs <= segmentIndex) {
                        return middleIndex;
                    } else {
                        lastIndex = middleIndex - 1;
                    }
                }
                // If the time comes before every segment, the first segment number is returned.
                if (durationUs == startIndex) {
                    return durationUs;
                }
                durationUs = lastIndex;
            } else {
                // Fixed-length segments: duration 4000 at timescale 1000 gives 4000000 µs; time
                // 10000000 with startNumber 1 gives segment 3.
                long durationUs2 = (segmentBase.duration * 1000000) / segmentBase.timescale;
                long segmentNum = segmentBase.startNumber + (segmentIndex / durationUs2);
                if (segmentNum < startIndex) {
                    return startIndex;
                }
                durationUs = segmentNum;
                // A count of -1 means no known end, so only the lower bound applies.
                if (segmentCount != -1) {
                    return Math.min(segmentNum, (startIndex + segmentCount) - 1);
                }
            }
            return durationUs;
        }

        @Override
        public long getFirstSegmentNum(long totalDurationUs) {
            return this.segmentBase.getSegmentTimeUs(totalDurationUs);
        }

        @Override
        public int getSegmentCount(long totalDurationUs) {
            return this.segmentBase.getSegmentCount(totalDurationUs);
        }

        @Override
        public long getFirstSegmentTimeUs() {
            return this.segmentBase.startNumber;
        }

        /**
         * Returns the duration in microseconds of the segment with the given number.
         */
        @Override
        public long getSegmentNumAt(long segmentTimeUs, long totalDurationUs) {
            SegmentBase.MultiSegmentBase segmentBase = this.segmentBase;
            List<SegmentBase.TimelineEntry> list = segmentBase.segmentTimeline;
            if (list != null) {
                // The number minus startNumber must be a valid index into the timeline.
                return (list.get((int) (segmentTimeUs - segmentBase.startNumber)).duration * 1000000) / segmentBase.timescale;
            }
            int segmentCount = segmentBase.getSegmentCount(totalDurationUs);
            // With a known count, the last segment ends at totalDurationUs; for example, total 10
            // s with the last segment starting at 8 s gives 2000000.
            return (segmentCount == -1 || segmentTimeUs != ((segmentBase.startNumber + ((long) segmentCount)) - 1)) ? (segmentBase.duration * 1000000) / segmentBase.timescale : totalDurationUs - segmentBase.getSegmentTimeUs(segmentTimeUs);
        }

        @Override
        public boolean isExplicit() {
            return this.segmentBase.isExplicit();
        }

        @Override
        public SegmentIndex getIndex() {
            return this;
        }

        @Override
        public String getCacheKey() {
            return null;
        }
    }
}
