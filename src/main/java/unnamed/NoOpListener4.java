package unnamed;

public final class NoOpListener4
    implements TrackFormat {}
