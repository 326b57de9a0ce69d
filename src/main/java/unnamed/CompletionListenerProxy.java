/*
 * Wraps a completion listener so that, when a player finishes, the listener receives the
 * MediaPlayerProxy given at construction instead of the player object that fired the event.
 */
package unnamed;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

public class CompletionListenerProxy implements IMediaPlayer.OnCompletionListener {
    public final MediaPlayerProxy proxy;
    public final IMediaPlayer.OnCompletionListener listener;

    public CompletionListenerProxy(MediaPlayerProxy proxy, IMediaPlayer.OnCompletionListener listener) {
        this.proxy = proxy;
        this.listener = listener;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        listener.onCompletion(proxy);
    }
}
