package unnamed;

// Stands in for ExoPlayer's MediaSourceEventListener under a renamed name (its callers are orphans): the nested types named.
public interface MediaEvents {
    final class LoadInfo {
    }

    final class LoadData {
    }
}
