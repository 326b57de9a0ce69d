// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): ExoPlayerImpl (Iy.f its internal player, f.g its handler). Called members only.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Iy {
    public final cz owner;
    public Ty s = new Ty();
    public final CopyOnWriteArrayList<zy.a> h = new CopyOnWriteArrayList<>();
    public final Internal f = new Internal();
    public boolean p;
    public int o;
    public boolean playWhenReady;

    public Iy(cz owner) {
        this.owner = owner;
    }

    /** A fresh playback info in the given state. */
    public Ty a(boolean resetPosition, boolean resetState, int playbackState) {
        Ty info = new Ty();
        info.g = playbackState;
        return info;
    }

    public void a(Ty playbackInfo, boolean positionDiscontinuity, int discontinuityReason, int operationAcks, boolean seekProcessed) {
        boolean changed = s.g != playbackInfo.g;
        s = playbackInfo;
        if (changed) {
            for (zy.a holder : h) {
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
                owner.prepareSource((xD) msg.obj);
            }
            return true;
        });
    }
}
