package unnamed;

// Stands in for ExoPlayer's Clock under a renamed name (its callers are orphans).
public interface TimeSource {
}
