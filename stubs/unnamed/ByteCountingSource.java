package unnamed;

import java.io.IOException;

// Stands in for ExoPlayer's StatsDataSource under a renamed name (its callers are orphans): the members called.
public final class ByteCountingSource {
    public final UpstreamSource upstream;
    public long bytesRead;

    public ByteCountingSource(UpstreamSource upstream) {
        this.upstream = upstream;
    }

    public long open(DataRequest dataSpec) throws IOException {
        return 0;
    }
}
