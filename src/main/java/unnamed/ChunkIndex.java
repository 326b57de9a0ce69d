/*
 * Maps playback times in microseconds to chunk indices, chunk start times and cue lists.
 */
package unnamed;

import java.util.List;

public interface ChunkIndex {

    int getChunkCount();

    List<Cue> getCues(long timeUs);

    int getChunkIndexForTime(long timeUs);

    long getTimeForChunk(int chunkIndex);

}
