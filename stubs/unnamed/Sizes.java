package unnamed;

// Stands in for ExoPlayer's C time helpers under a renamed name (its callers are orphans): the members called.
public final class Sizes {
    public static long msToUs(long timeMs) {
        return 0;
    }
}
