package unnamed;

// Stands in for ExoPlayer's PlaybackParameters under a renamed name (its callers are orphans): the fields read.
public final class ScaleSpec {
    public static final ScaleSpec IDENTITY = new ScaleSpec(1.0F);

    public final float scaleX;
    public final int scaledUsPerMs;

    public ScaleSpec(float scaleX) {
        this.scaleX = scaleX;
        this.scaledUsPerMs = 0;
    }
}
