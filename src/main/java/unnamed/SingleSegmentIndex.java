/*
 * Index over exactly one segment: every lookup returns the stored segment, the count is always 1,
 * and the first number, first time and duration are all 0.
 */
package unnamed;

public final class SingleSegmentIndex implements SegmentIndex {

  public final Segment segment;

  public SingleSegmentIndex(Segment segment) {
    this.segment = segment;
  }

  @Override
  public Segment getSegment(long timeUs) {
    return segment;
  }

  @Override
  public long getFirstSegmentNum(long timeUs) {
    return 0;
  }

  @Override
  public long getSegmentNumAt(long timeUs, long periodDurationUs) {
    return periodDurationUs;
  }

  @Override
  public boolean isExplicit() {
    // Reports an explicit index on every call.
    return true;
  }

  @Override
  public long getFirstSegmentTimeUs() {
    return 0;
  }

  @Override
  public long getSegmentDurationUs(long segmentNum, long periodDurationUs) {
    return 0;
  }

  @Override
  public int getSegmentCount(long periodDurationUs) {
    return 1;
  }
}
