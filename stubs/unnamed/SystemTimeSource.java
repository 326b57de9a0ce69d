package unnamed;

// Stands in for ExoPlayer's SystemClock under a renamed name (its callers are orphans): the members called.
public class SystemTimeSource implements TimeSource {
    public long elapsedRealtime() {
        return 0;
    }
}
