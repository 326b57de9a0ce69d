package unnamed;

import java.util.List;

/** A {@link CueTimeline} that returns the same list of cues at every time. */
public final class SingleListIndex implements ChunkIndex {

  public final List<Cue> segments;

  /**
   * @param segments The cues returned for every time.
   */
  public SingleListIndex(List<Cue> segments) {
    this.segments = segments;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return segments;
  }

  @Override
  public int getChunkCount() {
    return 1;
  }

  @Override
  public int getChunkIndexForTime(long timeUs) {
    return -1;
  }

  @Override
  public long getTimeForChunk(int chunk) {
    return 0;
  }
}
