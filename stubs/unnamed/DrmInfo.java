package unnamed;

// Stands in for ExoPlayer's DrmInitData under a renamed name (its callers are orphans).
public final class DrmInfo {
}
