package unnamed;

// Stands in for ExoPlayer's Timeline under a renamed name (its callers are orphans): the members called.
public abstract class Timeline {
    public static final class Window {
    }
}
