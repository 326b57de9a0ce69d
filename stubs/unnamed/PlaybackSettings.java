package unnamed;

// Stands in for ExoPlayer's PlaybackParameters under a renamed name (its callers are orphans).
public final class PlaybackSettings {
}
