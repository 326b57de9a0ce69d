package unnamed;

// Stands in for ExoPlayer's DASH chunk source under a renamed name (its callers are orphans): the members called.
public interface ChunkSource {
    abstract class BytesChunk extends DataChunk {
        public byte[] result;

        public BytesChunk(UpstreamSource dataSource, DataRequest dataSpec, int type,
                          com.google.android.exoplayer2.Format trackFormat, int trackSelectionReason,
                          Object trackSelectionData, byte[] data) {
            super(dataSource, dataSpec, type, trackFormat, trackSelectionReason, trackSelectionData, data);
        }
    }
}
