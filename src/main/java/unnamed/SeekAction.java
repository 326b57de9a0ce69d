package unnamed;

import org.videolan.libvlc.MediaPlayer;

/** Seeks a VLC player to a time in milliseconds. */
public final class SeekAction implements java.util.function.Consumer<MediaPlayer> {
    public final long time;

    public SeekAction(long time) {
        this.time = time;
    }

    @Override
    public void accept(MediaPlayer player) {
        player.setTime(time);
    }
}
