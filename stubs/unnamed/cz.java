// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): SimpleExoPlayer. Called members only.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Decodes nothing: preparing a source opens its URL as a StandInMedia, reports one video, two
 * audio and one text track, becomes ready, renders a "first frame" and ends after the media's
 * length; a URL that cannot be opened gives a source error.
 */
public class cz extends zy {
    /** Renderer types by index: video, audio, text. */
    public static final int[] RENDERER_TYPES = {2, 1, 3};

    public final Context context;
    public final Ey renderersFactory;
    public final DefaultTrackSelector trackSelector;
    public final Iy c;
    public final Handler d = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArraySet<rI> h = new CopyOnWriteArraySet<>();
    public final XG l;
    public final fz m;
    public final AudioFocus n = new AudioFocus();
    public Surface p;
    public boolean q;
    public LD x;
    public List<yF> y = Collections.emptyList();
    public SH A;
    public boolean B;
    public float volume = 1f;
    public Format videoFormat;
    public StandInMedia media;

    public cz(Context context, Ey renderersFactory, DefaultTrackSelector trackSelector, Cy loadControl, Object drmSessionManager, gH bandwidthMeter, fz.a analyticsFactory, Looper looper) {
        this.context = context;
        this.renderersFactory = renderersFactory;
        this.trackSelector = trackSelector;
        this.l = bandwidthMeter;
        this.m = analyticsFactory.a();
        this.c = new Iy(this);
        trackSelector.player = this;
    }

    /** Checks the calling thread. */
    public void l() {
    }

    /** Drops the surface callbacks. */
    public void j() {
        if (media != null) {
            media.stop();
        }
    }

    public void a(Surface surface) {
        p = surface;
    }

    public void a(float volume) {
        this.volume = volume;
    }

    public boolean i() {
        return c.playWhenReady;
    }

    public void a(boolean playWhenReady) {
        a(playWhenReady, n.b(playWhenReady));
    }

    public void a(boolean playWhenReady, int playerCommand) {
        boolean newValue = playWhenReady && playerCommand != -1;
        if (newValue == c.playWhenReady) {
            return;
        }
        c.playWhenReady = newValue;
        if (media != null && c.s.g == 3) {
            if (newValue) {
                media.play(this::onEnded);
            } else {
                media.pause();
            }
        }
        for (zy.a holder : c.h) {
            holder.a.a(newValue, c.s.g);
        }
    }

    /** The type of the renderer at an index. */
    public int a(int rendererIndex) {
        return RENDERER_TYPES[rendererIndex];
    }

    public int c() {
        return 0;
    }

    public void a(int windowIndex, long positionMs) {
        if (media != null) {
            media.seek(positionMs);
        }
    }

    @Override
    public long getCurrentPosition() {
        return media == null ? 0 : media.getPosition();
    }

    @Override
    public long getDuration() {
        return media == null ? By.TIME_UNSET : StandInMedia.DURATION_MS;
    }

    /** Message 0 of the internal player. */
    public void prepareSource(xD source) {
        if (source != x) {
            return;
        }
        Uri uri = source.getUri();
        StandInMedia opened = new StandInMedia(uri == null ? null : uri.toString());
        if (!opened.canOpen()) {
            c.a(c.a(true, true, 1), false, 0, 1, false);
            Fy error = new Fy(0, new IOException("Cannot open " + uri), -1);
            for (zy.a holder : c.h) {
                holder.a.a(error);
            }
            return;
        }
        media = opened;
        Format video = new Format("video", "video/avc", 1280, 720, null);
        TrackGroupArray[] groups = {
                new TrackGroupArray(new TrackGroup(video)),
                new TrackGroupArray(new TrackGroup(new Format("audio-eng", "audio/mp4a-latm", -1, -1, "eng")),
                        new TrackGroup(new Format("audio-deu", "audio/mp4a-latm", -1, -1, "deu"))),
                new TrackGroupArray(new TrackGroup(new Format("text-eng", "text/vtt", -1, -1, "eng")))};
        int[][][] support = {{{4}}, {{4}, {4}}, {{4}}};
        trackSelector.c = new zG.a(RENDERER_TYPES, groups, support, new TrackGroupArray());
        notifyTracksChanged(trackSelector.allGroups(), trackSelector.select());
        videoFormat = video;
        for (rI listener : h) {
            listener.a(video.n, video.o, 0, 1f);
        }
        c.a(c.a(false, false, 3), false, 0, 1, false);
        if (c.playWhenReady) {
            media.play(this::onEnded);
        }
        for (rI listener : h) {
            listener.a(p);
        }
    }

    /** Tells the listeners the current track selection. */
    public void notifyTracksChanged(TrackGroupArray groups, EG selections) {
        for (zy.a holder : c.h) {
            holder.a.a(groups, selections);
        }
    }

    void onEnded() {
        c.a(c.a(false, false, 4), false, 0, 1, false);
    }

    /** Audio focus: always granted. */
    public static final class AudioFocus {
        public void a(boolean forceAbandonFocus) {
        }

        /** The player command for a play request: 1 play. */
        public int b(boolean playWhenReady) {
            return 1;
        }
    }
}
