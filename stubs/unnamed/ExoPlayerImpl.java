// Stand-in for ExoPlayer 2.10: ExoPlayerImpl (f its internal player, f.g its handler), its members under the short names the code calls. Called members only.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayerImpl {
    public final SimpleExoPlayer owner;
    public PlaybackInfo s = new PlaybackInfo();
    public final CopyOnWriteArrayList<ExoBasePlayer.ListenerHolder> h = new CopyOnWriteArrayList<>();
    public final Internal f = new Internal();
    public boolean p;
    public int o;
    public boolean playWhenReady;

    public ExoPlayerImpl(SimpleExoPlayer owner) {
        this.owner = owner;
    }

    /** A fresh playback info in the given state. */
    public PlaybackInfo a(boolean resetPosition, boolean resetState, int playbackState) {
        PlaybackInfo info = new PlaybackInfo();
        info.g = playbackState;
        return info;
    }

    public void a(PlaybackInfo playbackInfo, boolean positionDiscontinuity, int discontinuityReason, int operationAcks, boolean seekProcessed) {
        boolean changed = s.g != playbackInfo.g;
        s = playbackInfo;
        if (changed) {
            for (ExoBasePlayer.ListenerHolder holder : h) {
                holder.a.a(playWhenReady, s.g);
            }
        }
    }

    /** Release: pending work is dropped. */
    public void j() {
        f.g.a.removeCallbacksAndMessages(null);
        h.clear();
    }

    public final class Internal {
        public final HandlerWrapper g = new HandlerWrapper();
    }

    public final class HandlerWrapper {
        /** Message 0 prepares the media source in obj. */
        public final Handler a = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 0) {
                owner.prepareSource((BaseMediaSource) msg.obj);
            }
            return true;
        });
    }
}
