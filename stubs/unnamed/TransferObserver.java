package unnamed;

// Stands in for ExoPlayer's TransferListener under a renamed name (its callers are orphans).
public interface TransferObserver {
}
