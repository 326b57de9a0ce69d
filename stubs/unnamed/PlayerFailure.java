package unnamed;

// Stands in for ExoPlayer's ExoPlaybackException under a renamed name (its callers are orphans).
public class PlayerFailure extends Exception {
}
