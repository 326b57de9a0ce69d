package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

// Stands in for ExoPlayer's Chunk under a renamed name (its callers are orphans): the members called.
public abstract class LoadableChunk {
    public final ByteCountingSource dataSource;
    public final DataRequest dataSpec;

    public LoadableChunk(UpstreamSource dataSource, DataRequest dataSpec, int type, Format trackFormat,
                         int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        this.dataSource = null;
        this.dataSpec = dataSpec;
    }

    public abstract void load() throws IOException, InterruptedException;

    public abstract void cancelLoad();
}
