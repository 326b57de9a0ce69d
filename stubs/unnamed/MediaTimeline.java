package unnamed;

// Stands in for ExoPlayer's Timeline under a renamed name (its callers are orphans).
public abstract class MediaTimeline {
}
