package unnamed;

// Stands in for ExoPlayer's DataSource under a renamed name (its callers are orphans): the same role as MediaSourceFactory.
public interface UpstreamSource extends MediaSourceFactory {
}
