package unnamed;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** Asks IJK for 32-bit RGBX frames, the format BasePlayer sets on the video surface. */
public final class SurfaceFormatUpdater implements java.util.function.Consumer<IjkMediaPlayer> {
    public static final SurfaceFormatUpdater INSTANCE = new SurfaceFormatUpdater();

    @Override
    public void accept(IjkMediaPlayer player) {
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", "fcc-rv32");
    }
}
