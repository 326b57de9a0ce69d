package unnamed;

// Stands in for ExoPlayer's MediaSource under a renamed name (its callers are orphans): the nested type named.
public interface MediaSourceCore {
    final class PeriodId {
    }
}
