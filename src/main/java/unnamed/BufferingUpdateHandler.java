/*
 * Its single shared instance receives each buffering percentage and takes no action on it.
 */
package unnamed;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** IJK buffering progress: only logged. */
public final class BufferingUpdateHandler implements IMediaPlayer.OnBufferingUpdateListener {
    public static final BufferingUpdateHandler INSTANCE = new BufferingUpdateHandler();

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
    }
}
