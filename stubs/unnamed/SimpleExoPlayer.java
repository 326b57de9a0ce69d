// Stand-in for ExoPlayer 2.10: SimpleExoPlayer, its members under the short names the code calls. Called members only.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Preparing a source hands its URL to Android's MediaPlayer (StandInMedia): the tracks, frame size,
 * length and end are that player's; a URL it cannot open gives a source error.
 */
public class SimpleExoPlayer extends ExoBasePlayer {
    /** Renderer types by index: video, audio, text. */
    public static final int[] RENDERER_TYPES = {2, 1, 3};

    public final Context context;
    public final DefaultRenderersFactory renderersFactory;
    public final DefaultTrackSelector trackSelector;
    public final ExoPlayerImpl c;
    public final Handler d = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArraySet<VideoListener> h = new CopyOnWriteArraySet<>();
    public final BandwidthMeter l;
    public final AnalyticsCollector m;
    public final AudioFocus n = new AudioFocus();
    public Surface p;
    public boolean q;
    public ExoMediaSource x;
    public List<ExoCue> y = Collections.emptyList();
    public PriorityTaskManager A;
    public boolean B;
    public float volume = 1f;
    public Format videoFormat;
    public StandInMedia media;

    public SimpleExoPlayer(Context context, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector, DefaultLoadControl loadControl, Object drmSessionManager, DefaultBandwidthMeter bandwidthMeter, AnalyticsCollector.Factory analyticsFactory, Looper looper) {
        this.context = context;
        this.renderersFactory = renderersFactory;
        this.trackSelector = trackSelector;
        this.l = bandwidthMeter;
        this.m = analyticsFactory.a();
        this.c = new ExoPlayerImpl(this);
        trackSelector.player = this;
    }

    /** Checks the calling thread. */
    public void l() {
    }

    /** Drops the surface callbacks. */
    public void j() {
        if (media != null) {
            media.release();
        }
    }

    public void a(Surface surface) {
        // The surface is only stored and later passed to the video listeners, and the platform
        // player never gets it, whereas ExoPlayer hands it to its video renderers.
        p = surface;
    }

    public void a(float volume) {
        this.volume = volume;
        if (media != null) {
            media.setVolume(volume);
        }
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
                media.play();
            } else {
                media.pause();
            }
        }
        for (ExoBasePlayer.ListenerHolder holder : c.h) {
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
        // The window index is ignored, and a seek before the media is prepared does nothing,
        // whereas ExoPlayer checks the index against its timeline.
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
        return media == null || !media.prepared ? C.TIME_UNSET : media.getDuration();
    }

    /** Message 0 of the internal player. */
    public void prepareSource(BaseMediaSource source) {
        if (source != x) {
            return;
        }
        Uri uri = source.getUri();
        StandInMedia opened = new StandInMedia(uri == null ? null : uri.toString());
        media = opened;
        opened.setVolume(volume);
        opened.open(() -> {
            if (media == opened) {
                ready(opened);
            }
        }, this::onEnded, () -> {
            if (media != opened) {
                return;
            }
            c.a(c.a(true, true, 1), false, 0, 1, false);
            ExoPlaybackException error = new ExoPlaybackException(0, new IOException("Cannot open " + uri), -1);
            for (ExoBasePlayer.ListenerHolder holder : c.h) {
                holder.a.a(error);
            }
        });
    }

    /** The media is prepared: its tracks by renderer (video, audio, text), its frame, then ready. */
    void ready(StandInMedia opened) {
        List<List<TrackGroup>> byRenderer = new java.util.ArrayList<>();
        for (int r = 0; r < 3; r++) {
            byRenderer.add(new java.util.ArrayList<>());
        }
        android.media.MediaPlayer.TrackInfo[] tracks = opened.getTracks();
        for (int i = 0; i < tracks.length; i++) {
            int type = tracks[i].getTrackType();
            if (type >= 1 && type <= 4) {
                String kind = type == 1 ? "video" : type == 2 ? "audio" : "text";
                boolean video = type == 1;
                // Tracks come from the platform player's list with placeholder MIME types, not
                // from ExoPlayer's extractors; timed text (3) and subtitle (4) both land at
                // min(type, 3) - 1 = 2, the text renderer.
                byRenderer.get(Math.min(type, 3) - 1).add(new TrackGroup(new Format(kind + "-" + i, kind + "/unknown",
                        video ? opened.getVideoWidth() : -1, video ? opened.getVideoHeight() : -1, tracks[i].getLanguage())));
            }
        }
        TrackGroupArray[] groups = new TrackGroupArray[3];
        int[][][] support = new int[3][][];
        for (int r = 0; r < 3; r++) {
            groups[r] = new TrackGroupArray(byRenderer.get(r).toArray(new TrackGroup[0]));
            support[r] = new int[byRenderer.get(r).size()][];
            // Every track is marked handled with a fixed 4, whereas ExoPlayer asks each renderer.
            java.util.Arrays.fill(support[r], new int[]{4});
        }
        trackSelector.c = new MappingTrackSelector.MappedTrackInfo(RENDERER_TYPES, groups, support, new TrackGroupArray());
        notifyTracksChanged(trackSelector.allGroups(), trackSelector.select());
        if (opened.getVideoWidth() > 0) {
            videoFormat = new Format("video", "video/unknown", opened.getVideoWidth(), opened.getVideoHeight(), null);
            for (VideoListener listener : h) {
                listener.a(videoFormat.n, videoFormat.o, 0, 1f);
            }
        }
        c.a(c.a(false, false, 3), false, 0, 1, false);
        if (c.playWhenReady) {
            opened.play();
        }
        for (VideoListener listener : h) {
            listener.a(p);
        }
    }

    /** Tells the listeners the current track selection. */
    public void notifyTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {
        for (ExoBasePlayer.ListenerHolder holder : c.h) {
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
            // ExoPlayer's focus manager can also answer -1 (do not play) or 0 (wait), and this
            // stub never returns either.
            return 1;
        }
    }
}
