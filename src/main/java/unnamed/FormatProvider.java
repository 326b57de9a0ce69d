package unnamed;

import com.google.android.exoplayer2.Format;

/** The format of the video an ExoPlayer plays, if any. */
public final class FormatProvider implements java.util.function.Function<SimpleExoPlayer, Format> {
    public static final FormatProvider INSTANCE = new FormatProvider();

    @Override
    public Format apply(SimpleExoPlayer player) {
        return player.videoFormat;
    }
}
