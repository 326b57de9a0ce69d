package unnamed;

// Stands in for ExoPlayer's TrackSelectionArray under a renamed name (its callers are orphans).
public final class TrackSelections {
}
