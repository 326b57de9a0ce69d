package unnamed;

// Stands in for ExoPlayer's C time helpers under a renamed name (its callers are orphans): the members called.
public final class Sizes {
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000L;
    }
}
