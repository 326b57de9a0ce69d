/*
 * Reads an ExoPlayer's volume field as a Function, boxing the float; INSTANCE holds no state.
 */
package unnamed;

/** The volume (0..1) of an ExoPlayer. */
public final class VolumeProvider implements java.util.function.Function<SimpleExoPlayer, Float> {
    public static final VolumeProvider INSTANCE = new VolumeProvider();

    @Override
    public Float apply(SimpleExoPlayer player) {
        return player.volume;
    }
}
