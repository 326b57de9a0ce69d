package unnamed;

// Stands in for ExoPlayer's DataSpec under a renamed name (its callers are orphans).
public final class DataRequest {
}
