package unnamed;

/** The volume (0..1) of an ExoPlayer. */
public final class VolumeProvider implements java.util.function.Function<cz, Float> {
    public static final VolumeProvider INSTANCE = new VolumeProvider();

    @Override
    public Float apply(cz player) {
        return player.volume;
    }
}
