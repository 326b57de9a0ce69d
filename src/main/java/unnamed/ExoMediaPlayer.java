/*
 * Plays one media URL at a time through the ExoPlayer library and adapts it to BasePlayer. start()
 * releases any old player, checks storage permission, builds a SimpleExoPlayer with a track
 * selector, load control and the shared bandwidth meter, registers this object as its listener,
 * attaches the surface and a media source chosen by the URL's content type. Player callbacks then
 * flow back into BasePlayer state through setState, the video layout, the subtitle view and the
 * trackGroups list. UI track choices go through selectTracks, which posts selectTrack onto
 * mainHandler. player and exoTrackSelector are set together in start and cleared together in
 * releasePlayer, while the cookie manager is static and shared by every instance.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Surface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fyahrebrands.stb.tvclubisrael.R;

public final class ExoMediaPlayer
extends BasePlayer
implements ExoPlayer.EventListener,
VideoListener,
AudioRendererEventListener,
MediaSourceEventListener,
MetadataOutput,
AudioCapabilitiesReceiver.Listener,
AnalyticsListener,
TextOutput {
    /**
     * Built once in the constructor and handed to every player that start creates and to factories
     * from createMediaSourceFactory(true), so the same meter object outlives each player rebuild.
     */
    public final DefaultBandwidthMeter bandwidthMeter;
    /**
     * Non-null only between start and releasePlayer; selectTrack and the tracks-changed callback
     * read its field c for the mapped track info.
     */
    public DefaultTrackSelector exoTrackSelector;
    /**
     * Reused scratch object: the timeline callback fills this window, and the period below, in
     * place rather than allocating per item.
     */
    public final ExoTimeline.Window window = new ExoTimeline.Window();
    public final ExoTimeline.Period period = new ExoTimeline.Period();
    /**
     * Created lazily on the first start and kept across releasePlayer; stop unregisters it but
     * leaves the field set, so the next start reuses the same receiver.
     */
    public AudioCapabilitiesReceiver headsetReceiver;
    public Uri uri;
    public SimpleExoPlayer player;
    /**
     * Null until initialize runs; buildMediaSource passes this factory into every source type, so
     * initialize must run before start.
     */
    public ExoDataSource.Factory mediaSourceFactory = null;
    /**
     * Starts as an empty array and is replaced on each tracks-changed callback; its field a is the
     * renderer count that selectTrack and the track list rebuild loop over.
     */
    public TrackSelectionArray trackSelections = new TrackSelectionArray();
    public SubtitleView subtitleView;
    /**
     * Static, so all instances share one cookie store; initialize installs it as the JVM-wide
     * default CookieHandler.
     */
    public static final CookieManager cookieManager;

    static {
        cookieManager = new CookieManager();
        // With ACCEPT_ORIGINAL_SERVER the standard cookie manager stores a cookie only when its
        // domain matches the server that sent it.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Builds the bandwidth meter that every later player shares, seeding it with initial estimates
     * chosen from a per-key table. playerConfig must be a PlayerManager, since it is cast to read
     * its context.
     */
    public ExoMediaPlayer(PlayerConfig playerConfig) {
        super(playerConfig);
        PlayerSettings playerSettings = (PlayerSettings) this.playerContext;
        Context configContext = ((PlayerManager) playerConfig).context;
        // The application context is handed to the meter when one exists, and null is passed when
        // the config has no context.
        Context context = configContext != null ? configContext.getApplicationContext() : null;
        String countryCode = Util.a(configContext);
        // The string from Util.a keys an index table; when the key is absent the fallback below
        // uses index 2 for all four groups.
        int[] groupIndices = DefaultBandwidthMeter.a_3.get(countryCode);
        if (groupIndices == null) {
            groupIndices = new int[]{2, 2, 2, 2};
        }
        // Initial bitrate estimates per network type for the device's country group.
        SparseArray<Long> initialBitrates = new SparseArray<>(6);
        // Key 0 always gets a fixed 1,000,000; the other keys read tables b, c, d and e at the
        // looked-up indices.
        initialBitrates.append(0, 1000000L);
        // Keys 2 and 7 both read table b with groupIndices[0], so they start with the same value.
        // With the fallback {2,2,2,2}, key 3 gets c[2] and key 5 gets e[2].
        initialBitrates.append(2, DefaultBandwidthMeter.b[groupIndices[0]]);
        initialBitrates.append(3, DefaultBandwidthMeter.c[groupIndices[1]]);
        initialBitrates.append(4, DefaultBandwidthMeter.d[groupIndices[2]]);
        initialBitrates.append(5, DefaultBandwidthMeter.e[groupIndices[3]]);
        initialBitrates.append(7, DefaultBandwidthMeter.b[groupIndices[0]]);
        Clock clock = Clock.a;
        this.bandwidthMeter = new DefaultBandwidthMeter(context, initialBitrates, 2000, clock, false);
    }

    @Override
    public int getVideoHeight() {
        // Returns field o of whatever FormatProvider.INSTANCE yields for the player, and 0 when
        // there is no player or no value.
        return (Integer) this.getPlayerHolder().map(FormatProvider.INSTANCE).map(format -> format.o).orElseGet(() -> 0);
    }

    /**
     * Every getter and setter below goes through this wrapper, so calls made while player is null
     * do nothing and getters return their defaults.
     */
    public final Optional<SimpleExoPlayer> getPlayerHolder() {
        return Optional.ofNullable(this.player);
    }

    @Override
    public void initialize() {
        super.initialize();
        // The factory and cookie handler are set up only on the first initialize; later calls keep
        // the same factory.
        if (this.mediaSourceFactory == null) {
            this.mediaSourceFactory = this.createMediaSourceFactory(true);
            CookieManager cookieManager2 = cookieManager;
            // The identity check skips resetting when this manager is already the default, but any
            // other default handler is replaced.
            if (CookieHandler.getDefault() != cookieManager2) {
                CookieHandler.setDefault(cookieManager2);
            }
        }
        // The cue callback posts to this view, so it has to be found before playback produces
        // subtitles.
        this.subtitleView = (SubtitleView)this.getActivity().findViewById(ExoPlayerViewIds.subtitle_view);
        this.subtitleView.a();
        this.subtitleView.b();
    }

    /**
     * Tears down the current player and clears player and exoTrackSelector. start() calls this first
     * and builds a new player only when player is null, so calling it twice is harmless.
     */
    public final void releasePlayer() {
        // Logged on every call, even when there is no player to release.
        this.logEvent(new Object[0]);
        if (this.player != null) {
            // The surface is detached before the player's internals are torn down below.
            this.detachSurface();
            SimpleExoPlayer exoPlayer = this.player;
            exoPlayer.l();
            exoPlayer.n.a(true);
            exoPlayer.c.j();
            exoPlayer.j();
            // The player's surface is released only when flag q is set, but the field is cleared
            // in both cases.
            Surface surface = exoPlayer.p;
            if (surface != null) {
                if (exoPlayer.q) {
                    surface.release();
                }
                exoPlayer.p = null;
            }
            // The current media source, if any, is handed m and dropped, so a later start cannot
            // see the old source.
            ExoMediaSource mediaSource = exoPlayer.x;
            if (mediaSource != null) {
                ((BaseMediaSource) mediaSource).a(exoPlayer.m);
                exoPlayer.x = null;
            }
            // The task manager is touched only when flag B is set, and B is cleared afterwards so
            // this step runs once.
            if (exoPlayer.B) {
                PriorityTaskManager taskManager = exoPlayer.A;
                Assertions.a(taskManager);
                taskManager.b(0);
                exoPlayer.B = false;
            }
            BandwidthMeter meter = exoPlayer.l;
            ((DefaultBandwidthMeter) meter).h.a(exoPlayer.m);
            // Any cues the player held are replaced with an empty list.
            exoPlayer.y = Collections.emptyList();
            // Fields are cleared last, after teardown; player and exoTrackSelector become null
            // together, which the guard in selectTrack depends on.
            this.player = null;
            this.exoTrackSelector = null;
            this.resetSurfaceFormat();
        }
    }

    @Override
    public void setVideoSurface(final Surface surface) {
        // Does nothing without a player; the surface is not stored, and start attaches
        // surfaceHolder's surface itself when it builds a player.
        this.getPlayerHolder().ifPresent(exoPlayer -> { exoPlayer.a(surface); });
    }

    @Override
    public void deinit() {
        super.deinit();
    }

    @Override
    public void e(int n2) {
        // Only logs its argument, like the other small callbacks in this class.
        this.logEvent(new Object[]{n2});
    }

    /**
     * bl chooses whether the bandwidth meter is passed to both the default and the HTTP factory.
     * DASH and SmoothStreaming manifests are fetched through a factory built with false, so the
     * meter is passed as null there.
     */
    public final ExoDataSource.Factory createMediaSourceFactory(boolean bl) {
        return new DefaultDataSourceFactory(this.getContext(), bl ? this.bandwidthMeter : null, new DefaultHttpDataSourceFactory(ffmpegVersion, bl ? this.bandwidthMeter : null));
    }

    @Override
    public int getBufferPercentage() {
        // Returns 0 when there is no player.
        return (Integer) this.getPlayerHolder().map(ExoBasePlayer::h).orElse(0);
    }

    @Override
    public long getCurrentPosition() {
        // The position, or 0 without a player, is handed to passThrough and its result returned.
        return (Long)this.passThrough(this.getPlayerHolder().map(SimpleExoPlayer::getCurrentPosition).orElse(0L), new Object[0]);
    }

    @Override
    public long getDuration() {
        return (Long)this.passThrough(this.getPlayerHolder().map(SimpleExoPlayer::getDuration).map(duration -> {
            long durationMs = duration;
            // The library's unset marker is a large negative constant, so a stream whose duration
            // is unknown reports 0 instead of that sentinel.
            if (durationMs == C.TIME_UNSET) {
                durationMs = 0L;
            }
            return durationMs;
        }).orElse(0L), new Object[0]);
    }

    @Override
    public boolean isPlaying() {
        // Without a player this reports false; otherwise both the state check and the i() check
        // must hold.
        return (Boolean) this.getPlayerHolder().map(exoPlayer -> {
            exoPlayer.l();
            boolean isPlaying = exoPlayer.c.s.g == 3 && exoPlayer.i();
            return isPlaying;
        }).orElse(false);
    }

    @Override
    public int getAudioSessionId() {
        return (Integer)this.passThrough(1, new Object[0]);
    }

    @Override
    public void resume() {
        // Only resume logs, pause does not.
        this.logEvent(new Object[0]);
        // Posting to mainHandler puts the player call and the state change on the handler's thread
        // in that order. The player is looked up when the Runnable runs, so if it was released in
        // between, no player call is made but state 2 is still set.
        this.mainHandler.post(new Runnable(){

            @Override
            public void run() {
                ExoMediaPlayer.this.getPlayerHolder().ifPresent(exoPlayer -> { exoPlayer.a(true); });
                ExoMediaPlayer.this.setState(2);
            }
        });
    }

    @Override
    public String getAudioCodecName() {
        return (String)this.passThrough("utf-8", new Object[0]);
    }

    @Override
    public void pause() {
        // As in resume, the player is looked up when the Runnable runs, and state 4 is set even
        // when no player exists by then.
        this.mainHandler.post(new Runnable(){

            @Override
            public void run() {
                ExoMediaPlayer.this.getPlayerHolder().ifPresent(exoPlayer -> { exoPlayer.a(false); });
                ExoMediaPlayer.this.setState(4);
            }
        });
    }

    @Override
    public float getVolume() {
        // Returns 0 when there is no player.
        return (Float) this.getPlayerHolder().map(VolumeProvider.INSTANCE).orElse(Float.valueOf(0.0f));
    }

    @Override
    public void release() {
        // When Util.a is 23 or less, release() keeps the player; stop() still releases it.
        if (Util.a <= 23) return;
        // On other values release tears the player down just as the last step of stop does, but
        // headsetReceiver stays registered.
        this.releasePlayer();
    }

    @Override
    public void seekTo(final long positionMs) {
        this.getPlayerHolder().ifPresent(exoPlayer -> {
            // When the player's duration is unset the target is 0; otherwise the position is
            // clamped into 0 through getDuration(). For example, with a 60000 ms duration, -5
            // becomes 0 and 90000 becomes 60000.
            long targetMs = exoPlayer.getDuration() == C.TIME_UNSET ? 0L : Math.min(Math.max(0L, positionMs), ExoMediaPlayer.this.getDuration());
            exoPlayer.a(exoPlayer.c(), targetMs);
        });
    }

    @Override
    public void start() {
        // releasePlayer runs first, so every start begins from a torn-down player and a fresh one
        // can be built below.
        this.releasePlayer();
        this.logEvent(new Object[0]);
        // State 13 is set before the permission check and the build, so it is also seen when start
        // then waits for permission or fails.
        this.setState(13);
        // One receiver for the player's life: a start without stop finds it still registered.
        if (this.headsetReceiver == null) {
            this.headsetReceiver = new AudioCapabilitiesReceiver(this.getActivity(), this);
        }
        AudioCapabilitiesReceiver receiver = this.headsetReceiver;
        // Register for audio capability changes unless already registered.
        if (receiver.g) {
            // The already-registered path only asserts that capabilities were captured when
            // registration happened.
            Assertions.a(receiver.f);
        } else {
            // The flag is set before registering, and stop checks it to decide whether there is
            // anything to unregister.
            receiver.g = true;
            AudioCapabilitiesReceiver.ExternalSurroundSoundSettingObserver observer = receiver.e;
            if (observer != null) {
                observer.a.registerContentObserver(observer.b, false, observer);
            }
            BroadcastReceiver broadcastReceiver = receiver.d;
            Intent intent = null;
            if (broadcastReceiver != null) {
                IntentFilter filter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                // Android's registerReceiver returns the current sticky broadcast for this action,
                // or null, and that intent is passed to AudioCapabilities.a to fill f.
                intent = receiver.a.registerReceiver(receiver.d, filter, null, receiver.c);
            }
            receiver.f = AudioCapabilities.a(receiver.a, intent);
            AudioCapabilities capabilities = receiver.f;
        }
        Object object = ((PlayableMediaInfo)this.getDataSource()).url;
        // A null url becomes an empty string, so Uri.parse always gets a non-null argument.
        this.uri = Uri.parse((String)(object != null ? object : ""));
        Uri uri = this.uri;
        boolean bl = false;
        // this.uri is used only for this permission check; the media source is built from
        // getCurrentUrl().
        // Only a file that exists and can't be read needs the permission (the app's own files and a missing one don't).
        java.io.File file = new java.io.File(String.valueOf(Uri.parse(this.getCurrentUrl()).getPath()));
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, so != 0
        // means it is not held. All five conditions must hold before start asks for the permission
        // instead of playing.
        if (Util.a >= 23 && Util.a(uri) && this.getActivity().checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0 && file.exists() && !file.canRead()) {
            bl = true;
        }
        if (!bl) {
            AppLog.tag("[player:exo]").debug("preparePlayer(%s)", Boolean.valueOf(true));
            // releasePlayer at the top left player null, so this branch builds the new player.
            if (this.player == null) {
                AdaptiveTrackSelection.Factory selectionFactory = new AdaptiveTrackSelection.Factory();
                this.exoTrackSelector = new DefaultTrackSelector(selectionFactory);
                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this.getContext());
                renderersFactory.c = 2;
                Context context = this.getContext();
                DefaultTrackSelector defaultTrackSelector = this.exoTrackSelector;
                DefaultLoadControl loadControl = new DefaultLoadControl();
                DefaultBandwidthMeter bandwidthMeter = this.bandwidthMeter;
                AnalyticsCollector.Factory analyticsFactory = new AnalyticsCollector.Factory();
                Looper looper = Util.a();
                // The new player gets the shared bandwidth meter, so its estimates carry over from
                // earlier players.
                this.player = new SimpleExoPlayer(context, renderersFactory, defaultTrackSelector, loadControl, null, bandwidthMeter, analyticsFactory, looper);
                SimpleExoPlayer exoPlayer = this.player;
                exoPlayer.l();
                // addIfAbsent wraps this object in a ListenerHolder and adds it only once, so the
                // class receives the player's event callbacks.
                exoPlayer.c.h.addIfAbsent(new ExoBasePlayer.ListenerHolder(this));
                exoPlayer.l();
                exoPlayer.m.a.add(this);
                if (!exoPlayer.y.isEmpty()) {
                    // Cues the player already holds go to this class's cue callback, which posts
                    // them to subtitleView.
                    this.a(exoPlayer.y);
                }
                exoPlayer.h.add(this);
                // surfaceHolder must already hold a surface at this point, since it is attached to
                // the player right after creation.
                this.player.a(this.surfaceHolder.getSurface());
                ExoMediaSource[] arrmediaSource;
                try {
                    // buildMediaSource throws IllegalStateException for an unsupported content
                    // type; that case logs, sets state 6 and returns. The player built above stays
                    // assigned, and the next start or stop releases it.
                    arrmediaSource = new ExoMediaSource[]{this.buildMediaSource(Uri.parse(this.getCurrentUrl()), "")};
                }
                catch (IllegalStateException illegalStateException) {
                    AppLog.root.error(illegalStateException);
                    this.setState(6);
                    return;
                }
                ExoMediaSource mediaSource = arrmediaSource.length == 1 ? arrmediaSource[0] : new ConcatenatingMediaSource(arrmediaSource);
                exoPlayer.l();
                // Any source the player already had is handed m before the new source is stored,
                // so one source is attached at a time.
                ExoMediaSource previousSource = exoPlayer.x;
                if (previousSource != null) {
                    ((BaseMediaSource) previousSource).a(exoPlayer.m);
                    exoPlayer.m.h();
                }
                exoPlayer.x = mediaSource;
                Handler eventHandler = exoPlayer.d;
                BaseMediaSource baseMediaSource = (BaseMediaSource) mediaSource;
                // The source gets the player's handler d and m before the player is told about it
                // in the steps below.
                baseMediaSource.a(eventHandler, exoPlayer.m);
                int playerCommand = exoPlayer.n.b(exoPlayer.i());
                exoPlayer.a(exoPlayer.i(), playerCommand);
                ExoPlayerImpl playerImpl = exoPlayer.c;
                PlaybackInfo playbackInfo = playerImpl.a(true, true, 2);
                playerImpl.p = true;
                ++playerImpl.o;
                playerImpl.f.g.a.obtainMessage(0, 1, 1, baseMediaSource).sendToTarget();
                playerImpl.a(playbackInfo, false, 4, 1, false);
                this.player.a(true);
            }
            // Playback was set up, so the permission request below is skipped.
            return;
        }
        // The answer comes to MainActivity: granted starts again, refused is a play error.
        ((com.telvovia.stbemu.activities.MainActivity) this.getActivity()).permissionResults
                .filter((EventPredicate<PermissionResult>) it -> it.requestCode == 0).take(1L)
                .subscribe(it -> {
                    if (it.granted) {
                        // A grant re-runs start from the top, including releasePlayer and the
                        // permission check.
                        this.start();
                    } else {
                        this.setState(6);
                    }
                });
        this.getActivity().requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 0);
    }

    @Override
    public void stop() {
        // super.stop runs before the receiver is unregistered and the player is released.
        super.stop();
        try {
            if (this.headsetReceiver != null) {
                AudioCapabilitiesReceiver receiver = this.headsetReceiver;
                // Unregistering runs only when start registered; f is cleared and g reset so the
                // next start registers again.
                if (receiver.g) {
                    receiver.f = null;
                    BroadcastReceiver broadcastReceiver = receiver.d;
                    if (broadcastReceiver != null) {
                        // Android throws IllegalArgumentException when the receiver is not
                        // registered; the catch below absorbs it so releasePlayer still runs.
                        receiver.a.unregisterReceiver(broadcastReceiver);
                    }
                    AudioCapabilitiesReceiver.ExternalSurroundSoundSettingObserver observer = receiver.e;
                    if (observer != null) {
                        observer.a.unregisterContentObserver(observer);
                    }
                    receiver.g = false;
                }
            }
        }
        catch (IllegalArgumentException illegalArgumentException) {
            // empty catch block
        }
        // Runs after the receiver block whether or not unregistering threw.
        this.releasePlayer();
    }

    @Override
    public void clearVideoSurface() {
        // Passes a null surface to the player; does nothing without a player.
        this.getPlayerHolder().ifPresent(exoPlayer -> { exoPlayer.a((Surface) null); });
    }

    @Override
    public boolean isReady() {
        return (Boolean)this.passThrough(true, new Object[0]);
    }

    @Override
    public void d() {
        this.logEvent(new Object[0]);
    }

    @Override
    public int getVideoWidth() {
        return (Integer) this.getPlayerHolder().map(FormatProvider.INSTANCE).map(format -> format.n).orElseGet(() -> 0);
    }

    @Override
    public boolean isMute() {
        // Volumes below 0.5 count as muted. setMute writes only 0 or 1, but setVolume
        // can set 0.4, which also reads as muted.
        return (Boolean)this.passThrough(this.getPlayerHolder().map(VolumeProvider.INSTANCE).map(f2 -> f2 < 0.5f).orElse(false), new Object[0]);
    }

    /**
     * Like the other small callbacks here, this one only passes its arguments to logEvent.
     */
    @Override
    public void b(int n2) {
        this.logEvent(new Object[]{n2});
    }

    @Override
    public void c(DecoderCounters decoderCounters) {
        this.logEvent(new Object[]{decoderCounters});
    }

    @Override
    public void d(DecoderCounters decoderCounters) {
        this.logEvent(new Object[]{decoderCounters});
    }

    @Override
    public void c(AnalyticsListener.EventTime eventTime, int n2) {
        this.logEvent(new Object[]{eventTime, n2});
    }

    @Override
    public boolean supportsMute() {
        // Always true, so callers may use setMute with this player.
        return true;
    }

    @Override
    public void setMute(final boolean bl) {
        AppLog.tag("[player:exo]").warn("setMuted(%s)", Boolean.valueOf(bl));
        // Unlike setVolume, this runs on the caller's thread rather than being posted to
        // mainHandler. true writes volume 0 and false writes 1.
        this.getPlayerHolder().ifPresent(exoPlayer -> {
            float f2 = bl ? 0.0f : 1.0f;
            exoPlayer.a(f2);
        });
    }

    @Override
    public void b(DecoderCounters decoderCounters) {
        this.logEvent(new Object[]{decoderCounters});
    }

    @Override
    public void b(String string2, long l2, long l3) {
        this.logEvent(new Object[]{string2, l2, l3});
    }

    @Override
    public void b(Format format) {
        this.logEvent(new Object[]{format});
    }

    @Override
    public void b(AnalyticsListener.EventTime eventTime, int n2, DecoderCounters decoderCounters) {
        this.logEvent(new Object[]{eventTime, n2, decoderCounters});
    }

    @Override
    public void b(AnalyticsListener.EventTime eventTime, int n2, long l2, long l3) {
        this.logEvent(new Object[]{eventTime, n2, l2, l3});
    }

    @Override
    public void setVolume(final float f2) {
        // Posted to mainHandler; if no player exists when the Runnable runs, the volume is
        // dropped.
        this.mainHandler.post(new Runnable(){

            @Override
            public void run() {
                ExoMediaPlayer.this.getPlayerHolder().ifPresent(exoPlayer -> { exoPlayer.a(f2); });
            }
        });
    }

    /**
     * True only when a selection exists, its group field a is the same object as trackGroup
     * (reference equality, not equals), and its a(n2) lookup does not return -1. A null selection,
     * such as a renderer with nothing selected, yields false.
     */
    public final boolean isTrackSelected(ExoTrackSelection trackSelection, TrackGroup trackGroup, int n2) {
        if (trackSelection == null) return false;
        BaseTrackSelection baseTrackSelection = (BaseTrackSelection)trackSelection;
        if (baseTrackSelection.a != trackGroup) return false;
        if (baseTrackSelection.a(n2) == -1) return false;
        return true;
    }

    /**
     * rendererType is a renderer type (1, 2 or 3). groupNumber is a 1-based group index:
     * groupNumber = 1 overrides with group 0, track 0; groupNumber of 0 or less stores a null
     * override. The change applies to every renderer of that type.
     */
    public final void selectTrack(final int rendererType, final int groupNumber) {
        this.logEvent(new Object[]{rendererType, groupNumber});
        // Both guards log and return without touching trackGroups, so a stored selection is kept
        // and reapplied on the next tracks-changed callback.
        if (this.player == null || this.exoTrackSelector == null) {
            AppLog.root.error("selectTrack error. Player: %s, trackSelector: %s", new Object[]{this.player, this.exoTrackSelector});
            return;
        }
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.exoTrackSelector.c;
        // Mapped info stays null until the selector has mapped tracks, so a call before that does
        // nothing.
        if (mappedTrackInfo == null) {
            return;
        }
        // Loops over the renderer count from the last tracks-changed callback, touching only
        // renderers whose type from player.a(rendererIndex) matches.
        int rendererCount = this.trackSelections.a;
        int rendererIndex = 0;
        while (rendererIndex < rendererCount) {
            if (this.player.a(rendererIndex) == rendererType) {
                TrackGroupArray trackGroupArray = mappedTrackInfo.c[rendererIndex];
                // For example, groupNumber 3 becomes an override for group 2, track 0; a value of
                // 0 or below stores null for this renderer's groups.
                DefaultTrackSelector.SelectionOverride override = groupNumber > 0 ? new DefaultTrackSelector.SelectionOverride(groupNumber - 1, 0) : null;
                DefaultTrackSelector defaultTrackSelector = this.exoTrackSelector;
                // The current parameters are copied, changed for this renderer and set back on the
                // selector with a(parameters).
                DefaultTrackSelector.c parameters = defaultTrackSelector.f.get().a();
                SparseArray<Map<TrackGroupArray, DefaultTrackSelector.SelectionOverride>> sparseArray = parameters.x;
                Map<TrackGroupArray, DefaultTrackSelector.SelectionOverride> map = sparseArray.get(rendererIndex);
                // The per-renderer map is created on first use and stored back into the copied
                // parameters.
                if (map == null) {
                    map = new HashMap<>();
                    sparseArray.put(rendererIndex, map);
                }
                // The override is written when the key is absent or Util.a finds the old value
                // different; either way a(parameters) below is still called, once for each
                // matching renderer.
                if (!map.containsKey(trackGroupArray)) {
                    map.put(trackGroupArray, override);
                } else if (!Util.a(map.get(trackGroupArray), override)) {
                    map.put(trackGroupArray, override);
                }
                defaultTrackSelector.a(parameters);
            }
            ++rendererIndex;
        }
    }

    @Override
    public Optional<Track> selectTracks(int type, final int trackId, final int selectionFlags) {
        this.logEvent(new Object[]{type, trackId, selectionFlags});
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    this.trackGroups.subtitle.selected = trackId;
                    this.mainHandler.post(new Runnable(){

                        @Override
                        public void run() {
                            ExoMediaPlayer.this.selectTrack(3, trackId);
                        }
                    });
                }
            } else {
                this.trackGroups.audio.selected = trackId;
                this.mainHandler.post(new Runnable(){

                    @Override
                    public void run() {
                        ExoMediaPlayer.this.selectTrack(1, trackId);
                    }
                });
            }
        } else {
            this.trackGroups.video.selected = trackId;
            this.mainHandler.post(new Runnable(){

                @Override
                public void run() {
                    ExoMediaPlayer.this.selectTrack(2, trackId);
                }
            });
        }
        // Always returns Optional.EMPTY, whatever was selected.
        return (Optional<Track>) Optional.EMPTY;
    }

    @Override
    public void onMessage(String string2) {
        this.logEvent(new Object[]{string2});
    }

    public final ExoMediaSource buildMediaSource(Uri uri, String overrideExtension) {
        // start passes an empty string as the override, so the type comes from Util.a on the URI
        // alone.
        int contentType = Util.a(uri, overrideExtension);
        if (contentType != 0) {
            if (contentType != 1) {
                if (contentType != 2) {
                    // Type 0 builds DASH, 1 SmoothStreaming, 2 HLS, and 3 the ExtractorMediaSource source with the
                    // extractor settings below. Any other type throws.
                    if (contentType == 3) {
                        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                        extractorsFactory.c(8);
                        extractorsFactory.c(1);
                        extractorsFactory.b(1);
                        extractorsFactory.a(16);
                        // Progressive media loads through mediaSourceFactory, which carries the
                        // bandwidth meter.
                        ExoDataSource.Factory dataSourceFactory = this.mediaSourceFactory;
                        DefaultLoadErrorPolicy loadErrorPolicy = new DefaultLoadErrorPolicy();
                        return new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, loadErrorPolicy, null, 1048576, null);
                    }
                    throw new IllegalStateException(StringUtils.concatInt("Unsupported type: ", contentType));
                }
                // HLS uses mediaSourceFactory for both playlists and segments.
                return new HlsMediaSource.Factory(this.mediaSourceFactory).a(new DefaultHlsPlaylistParserFactory()).createMediaSource(uri);
            }
            // Chunks load through mediaSourceFactory, which has the meter, while the manifest uses
            // a factory built with false; DASH below follows the same split.
            return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(this.mediaSourceFactory), this.createMediaSourceFactory(false)).a(new FilteringManifestParser<>(new SsManifestParser(), Collections.emptyList())).createMediaSource(uri);
        }
        return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(this.mediaSourceFactory), this.createMediaSourceFactory(false)).a(new FilteringManifestParser<>(new DashManifestParser(), Collections.emptyList())).createMediaSource(uri);
    }

    @Override
    public void a(boolean bl) {
        this.logEvent(new Object[]{bl});
    }

    @Override
    public void a(boolean bl, int n2) {
        this.logEvent(new Object[]{bl, n2});
        // Any callback whose second argument is 4 sets state 1; other values are only logged.
        if (n2 == 4) this.setState(1);
    }

    @Override
    public void a(ExoTimeline timeline, Object object, int n2) {
        // Reads only the first three periods and windows into the shared period and window fields.
        if (timeline == null) {
            return;
        }
        int n3 = timeline.a();
        int n4 = timeline.b();
        for (int i = 0; i < Math.min(n3, 3); ++i) {
            timeline.a(i, this.period);
            (new Object[1])[0] = ExoTrackStrings.formatTime(C.usToMs(this.period.c));
        }
        for (int i = 0; i < Math.min(n4, 3); ++i) {
            timeline.a(i, this.window);
            Object[] windowInfo = new Object[]{ExoTrackStrings.formatTime(this.window.a()), this.window.a, this.window.b};
        }
    }

    @Override
    public void a(ExoPlaybackException exception) {
        this.logEvent(new Object[]{exception});
        // Only type 1 reaches the detailed branch; every other type sets state 6 and sends no
        // message.
        int type = exception.type;
        String errorMessage = null;
        if (type == 1) {
            Exception cause = exception.aa();
            // Only a decoder initialization failure produces errorMessage, so only that case logs
            // it and sends an ErrorEvent at the end.
            boolean bl = cause instanceof MediaCodecRenderer.DecoderInitializationException;
            if (bl) {
                MediaCodecRenderer.DecoderInitializationException decoderException = (MediaCodecRenderer.DecoderInitializationException) cause;
                // A null decoderName means no decoder was instantiated; the message then depends
                // on the cause and on whether a secure decoder was required. A named decoder gets
                // the instantiation-failure message.
                if (decoderException.decoderName == null) {
                    if (decoderException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorMessage = this.getContext().getString(R.string.error_querying_decoders);
                    } else if (decoderException.secureDecoderRequired) {
                        errorMessage = this.getContext().getString(R.string.error_no_secure_decoder, decoderException.mimeType);
                    } else {
                        errorMessage = this.getContext().getString(R.string.error_no_decoder, decoderException.mimeType);
                    }
                } else {
                    errorMessage = this.getContext().getString(R.string.error_instantiating_decoder, decoderException.decoderName);
                }
            }
            // An HttpDataSource.InvalidResponseCodeException cause sets state 17, the same state the load-error callbacks use.
            if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                this.setState(17);
            } else if (!(cause instanceof BehindLiveWindowException) && !bl) {
                this.setState(14);
            } else {
                // A BehindLiveWindowException or decoder failure picks its state by renderer
                // index, not renderer type: index 2 gives 15, index 1 gives 16, and any other
                // gives 14.
                int n2 = exception.rendererIndex;
                if (n2 == 2) {
                    this.setState(15);
                } else if (n2 == 1) {
                    this.setState(16);
                } else {
                    this.setState(14);
                }
            }
        } else {
            this.setState(6);
        }
        if (errorMessage != null) {
            Object[] arrobject = new Object[0];
            AppLog.root.error(errorMessage, arrobject);
            this.mediaEvents.send(new ErrorEvent(exception.type, errorMessage));
        }
    }

    @Override
    public void a(PlaybackParameters uy) {
        this.logEvent(new Object[]{uy});
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        this.logEvent(new Object[]{eventTime, trackGroupArray, trackSelectionArray});
    }

    @Override
    public void a(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        this.logEvent(new Object[]{trackGroupArray, trackSelectionArray});
        // A null selection array is replaced by an empty TrackSelectionArray so later index reads do not fail on
        // null.
        this.trackSelections = trackSelectionArray != null ? trackSelectionArray : new TrackSelectionArray();
        // From here on the callback needs exoTrackSelector to have been set by start.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.exoTrackSelector.c;
        if (mappedTrackInfo == null) {
            // Without mapped info, trackSelections is already updated but trackGroups is not
            // rebuilt and refreshTrackSelection is not called.
            return;
        }
        // Each holds the last selected track index seen for its renderer type; audioTrack stays -1
        // when no audio track is selected, which sends the error event further down.
        int videoTrack = -1;
        int audioTrack = -1;
        int textTrack = -1;
        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.a; ++rendererIndex) {
            TrackGroupArray rendererTrackGroups = mappedTrackInfo.c[rendererIndex];
            ExoTrackSelection trackSelection = this.trackSelections.b[rendererIndex];
            int rendererType = this.player.a(rendererIndex);
            // Renderers with no track groups are skipped in the log.
            if (rendererTrackGroups.b > 0) {
                String rendererHeader = "  Renderer:" + rendererIndex + " [";
                for (int groupIndex = 0; groupIndex < rendererTrackGroups.b; ++groupIndex) {
                    TrackGroup trackGroup = rendererTrackGroups.a(groupIndex);
                    this.logDebug("[player:exo]", "    Group:" + groupIndex + ", adaptive_supported=" + ExoTrackStrings.getAdaptiveSupportString(trackGroup.a, mappedTrackInfo.a(rendererIndex, groupIndex, false)) + " [", new Object[0]);
                    for (int trackIndex = 0; trackIndex < trackGroup.a; ++trackIndex) {
                        String status = ExoTrackStrings.getTrackStatusString(trackSelection, trackGroup, trackIndex);
                        String support = ExoTrackStrings.getFormatSupportString(mappedTrackInfo.a(rendererIndex, groupIndex, trackIndex));
                        this.logDebug("[player:exo]", "      " + status + " Track:" + trackIndex + ", " + Format.c(trackGroup.a(trackIndex)) + ", supported=" + support, new Object[0]);
                        if (this.isTrackSelected(trackSelection, trackGroup, trackIndex)) {
                            if (rendererType != 1) {
                                if (rendererType != 2) {
                                    if (rendererType == 3) {
                                        textTrack = trackIndex;
                                    }
                                } else {
                                    videoTrack = trackIndex;
                                }
                            } else {
                                audioTrack = trackIndex;
                            }
                        }
                        // For a renderer with a selection, the first selected format carrying
                        // metadata is logged and the loop stops there.
                        if (trackSelection == null) continue;
                        BaseTrackSelection baseTrackSelection = (BaseTrackSelection) trackSelection;
                        for (int i = 0; i < baseTrackSelection.c.length; ++i) {
                            Metadata metadata = baseTrackSelection.d[i].g;
                            if (metadata == null) continue;
                            this.logDebug("[player:exo]", "    Metadata [", new Object[0]);
                            this.logMetadata(metadata, "      ");
                            this.logDebug("[player:exo]", "    ]", new Object[0]);
                            break;
                        }
                    }
                }
            }
        }
        // Groups that no renderer can play are logged under Renderer:None with status false and
        // support 0.
        TrackGroupArray unmappedTrackGroups = mappedTrackInfo.f;
        if (unmappedTrackGroups.b > 0) {
            this.logDebug("[player:exo]", "  Renderer:None [", new Object[0]);
            for (int groupIndex = 0; groupIndex < unmappedTrackGroups.b; ++groupIndex) {
                this.logDebug("[player:exo]", "    Group:" + groupIndex + " [", new Object[0]);
                TrackGroup trackGroup = unmappedTrackGroups.a(groupIndex);
                for (int trackIndex = 0; trackIndex < trackGroup.a; ++trackIndex) {
                    String status = ExoTrackStrings.getStatusString(false);
                    String support = ExoTrackStrings.getFormatSupportString(0);
                    this.logDebug("[player:exo]", "      " + status + " Track:" + trackIndex + ", " + Format.c(trackGroup.a(trackIndex)) + ", supported=" + support, new Object[0]);
                }
                this.logDebug("[player:exo]", "    ]", new Object[0]);
            }
            this.logDebug("[player:exo]", "  ]", new Object[0]);
        }
        this.logDebug("[player:exo]", "]", new Object[0]);
        // The error fires whenever no audio track is selected, including media that has no audio
        // at all.
        if (audioTrack < 0) {
            this.mediaEvents.send(new ErrorEvent(0, this.getContext().getString(R.string.audio_tracks_not_supported)));
        }
        if (this.player != null) {
            MappingTrackSelector trackSelector = this.exoTrackSelector;
            if (trackSelector != null) {
                MappingTrackSelector.MappedTrackInfo currentTrackInfo = trackSelector.c;
                if (currentTrackInfo != null) {
                    // The list is cleared and rebuilt from scratch on every tracks change.
                    this.trackGroups.clear();
                    int rendererCount = this.trackSelections.a;
                    for (int rendererIndex = 0; rendererIndex < rendererCount; ++rendererIndex) {
                        int rendererType = this.player.a(rendererIndex);
                        TrackGroupArray rendererTrackGroups = currentTrackInfo.c[rendererIndex];
                        ExoTrackSelection trackSelection = this.trackSelections.b[rendererIndex];
                        for (int groupIndex = 0; groupIndex < rendererTrackGroups.b; ++groupIndex) {
                            TrackGroup trackGroup = rendererTrackGroups.a(groupIndex);
                            for (int trackIndex = 0; trackIndex < trackGroup.a; ++trackIndex) {
                                int trackType;
                                // Renderer type 1 becomes track type 1 (audio), 2 becomes 0
                                // (video) and 3 becomes 2 (text), the same numbering selectTracks
                                // receives. An unknown renderer type logs and skips that track.
                                if (rendererType != 1) {
                                    if (rendererType != 2) {
                                        if (rendererType != 3) {
                                            Object[] arrobject = new Object[]{rendererType};
                                            AppLog.root.error("Unknown renderer type %s", arrobject);
                                            continue;
                                        }
                                        trackType = 2;
                                    } else {
                                        trackType = 0;
                                    }
                                } else {
                                    trackType = 1;
                                }
                                TrackGroups trackGroups = this.trackGroups;
                                Format format = trackGroup.a(trackIndex);
                                String language = format.A;
                                String[] locale;
                                try {
                                    // new Locale throws NullPointerException on a null language,
                                    // which gives the pair unknown/unknown. For "en" the pair is
                                    // "en" and an empty country.
                                    Locale parsedLocale = new Locale(language);
                                    locale = new String[]{parsedLocale.getLanguage(), parsedLocale.getCountry()};
                                }
                                catch (NullPointerException nullPointerException) {
                                    locale = new String[]{"unknown", "unknown"};
                                }
                                String label = ExoTrackStrings.getTrackLabel(format);
                                // Only the low three bits (values 0 to 7) of the support flags are
                                // passed to toSupportLevel.
                                int supportLevel = ExoTrackStrings.toSupportLevel(currentTrackInfo.e[rendererIndex][groupIndex][trackIndex] & 7);
                                boolean selected = this.isTrackSelected(trackSelection, trackGroup, trackIndex);
                                String mimeType = format.i;
                                // groupIndex + 1 is stored, which is the 1-based groupNumber that
                                // selectTrack expects back.
                                trackGroups.add(new TrackInfo(trackType, groupIndex + 1, label, locale, mimeType, supportLevel, selected, 0));
                            }
                        }
                    }
                    // Reapplies the stored audio and video choices after every rebuild; for
                    // example, audio selected 2 becomes an override for group 1, track 0 on each
                    // audio renderer. Subtitles are not reapplied here.
                    this.selectTrack(1, this.trackGroups.audio.selected);
                    this.selectTrack(2, this.trackGroups.video.selected);
                    this.notifyTracksChanged();
                }
            }
        }
        // Runs even when the player or selector is gone, as long as mapped info existed at the
        // top.
        this.refreshTrackSelection();
    }

    public final void logMetadata(Metadata metadata, String indent) {
        // A null metadata does nothing; entries of types not listed below are skipped.
        if (metadata == null) {
            return;
        }
        for (int i = 0; i < metadata.a(); ++i) {
            Metadata.Entry entry = metadata.a(i);
            // Order matters: the specific ID3 frame types are tested before the generic Id3Frame,
            // which would otherwise catch them and log only field a.
            if (entry instanceof TextInformationFrame) {
                TextInformationFrame frame = (TextInformationFrame) entry;
                this.logDebug("[player:exo]", "%s%s: value=%s", new Object[]{indent, frame.a, frame.c});
            } else if (entry instanceof UrlLinkFrame) {
                UrlLinkFrame frame = (UrlLinkFrame) entry;
                this.logDebug("[player:exo]", "%s%s: url=%s", new Object[]{indent, frame.a, frame.c});
            } else if (entry instanceof PrivFrame) {
                PrivFrame frame = (PrivFrame) entry;
                this.logDebug("[player:exo]", "%s%s: owner=%s", new Object[]{indent, frame.a, frame.b});
            } else if (entry instanceof GeobFrame) {
                GeobFrame frame = (GeobFrame) entry;
                this.logDebug("[player:exo]", "%s%s: mimeType=%s, filename=%s, description=%s",
                        new Object[]{indent, frame.a, frame.b, frame.c, frame.d});
            } else if (entry instanceof ApicFrame) {
                ApicFrame frame = (ApicFrame) entry;
                this.logDebug("[player:exo]", "%s%s: mimeType=%s, description=%s", new Object[]{indent, frame.a, frame.mimeType, frame.description});
            } else if (entry instanceof CommentFrame) {
                CommentFrame frame = (CommentFrame) entry;
                this.logDebug("[player:exo]", "%s%s: language=%s, description=%s", new Object[]{indent, frame.a, frame.b, frame.c});
            } else if (entry instanceof Id3Frame) {
                this.logDebug("[player:exo]", "%s%s", new Object[]{indent, ((Id3Frame) entry).a});
            } else if (entry instanceof EventMessage) {
                EventMessage message = (EventMessage) entry;
                this.logDebug("[player:exo]", "%sEMSG: scheme=%s, id=%d, value=%s",
                        new Object[]{indent, message.schemeIdUri, Long.valueOf(message.id), message.value});
            }
        }
    }

    @Override
    public void a(AudioCapabilities audioCapabilities) {
        this.logEvent(new Object[]{audioCapabilities});
    }

    @Override
    public void a(final List<ExoCue> cues) {
        this.logEvent(new Object[]{cues});
        // Posted so subtitleView, a view found in initialize, is updated on mainHandler's thread.
        this.mainHandler.post(new Runnable(){

            @Override
            public void run() {
                ExoMediaPlayer.this.subtitleView.a(cues);
            }
        });
    }

    @Override
    public void a(String string2, long l2, long l3) {
        this.logEvent(new Object[]{string2, l2, l3});
    }

    @Override
    public void a(Format format) {
        this.logEvent(new Object[]{format});
    }

    @Override
    public void a(int n2, long l2) {
        this.logEvent(new Object[]{n2, l2});
    }

    @Override
    public void a(int n2, int n3, int n4, float f2) {
        this.logEvent(new Object[]{n2, n3, n4, Float.valueOf(f2)});
        // The frame size goes to the layout; any change in video size or aspect recomputes it.
        this.videoLayout.videoWidth = n2;
        this.videoLayout.videoHeight = n3;
        // n4 and f2 are only logged; the layout reads just width and height.
        this.computeVideoLayout();
    }

    @Override
    public void a(Surface surface) {
        this.logEvent(new Object[0]);
        // This and the analytics variant below both set state 8.
        this.setState(8);
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, Surface surface) {
        this.logEvent(new Object[]{eventTime, surface});
        this.setState(8);
    }

    @Override
    public void a(int n2) {
        this.logEvent(new Object[]{n2});
    }

    @Override
    public void a(int n2, long l2, long l3) {
        this.logEvent(new Object[]{n2, l2, l3});
    }

    @Override
    public void a(DecoderCounters decoderCounters) {
        this.logEvent(new Object[]{decoderCounters});
    }

    @Override
    public void a(Metadata metadata) {
        this.logMetadata(metadata, "");
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, boolean bl, int n2) {
        this.logDebug("[player:exo]", "onPlayerStateChanged(eventTime: %s, playWhenReady: %s, playbackState: %s)",
                new Object[]{eventTime, Boolean.valueOf(bl), Integer.valueOf(n2)});
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, ExoPlaybackException exception) {
        this.logDebug("[player:exo]", "onPlayerError(%s, %s)", new Object[]{eventTime, exception});
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo b2, MediaSourceEventListener.MediaLoadData c3, IOException iOException, boolean bl) {
        this.logEvent(new Object[]{"onLoadError(%s, %s, %s, %s, %s)", eventTime, b2, c3, iOException, bl});
        // Every load error sets state 17 whatever the IOException or the flag, the same state a
        // bad HTTP response code sets in the error callback.
        this.setState(17);
    }

    @Override
    public void a(int n2, ExoMediaSource.MediaPeriodId a2, MediaSourceEventListener.LoadEventInfo b2, MediaSourceEventListener.MediaLoadData c3, IOException iOException, boolean bl) {
        this.logEvent(new Object[]{"onLoadError(%d, %s, %s, %s, %s, %s)", n2, a2, b2, c3, iOException, bl});
        this.setState(17);
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, Metadata metadata) {
        this.logEvent(new Object[]{eventTime, metadata});
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, int n2, DecoderCounters decoderCounters) {
        this.logEvent(new Object[]{eventTime, n2, decoderCounters});
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, int n2, String string2, long l2) {
        this.logEvent(new Object[]{eventTime, n2, string2, l2});
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, int n2, Format format) {
        this.logEvent(new Object[]{eventTime, n2, format});
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, int n2, long l2) {
        this.logEvent(new Object[]{eventTime, n2, l2});
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, int n2, int n3, int n4, float f2) {
        this.logEvent(new Object[]{eventTime, n2, n3, n4, Float.valueOf(f2)});
    }

    /**
     * Nothing to clean up here; the player is released in stop or release.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public boolean shouldAutoPlay() {
        // Always true.
        return true;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    /**
     * The media source and analytics callbacks from here on with empty bodies accept and ignore
     * their events.
     */
    @Override
    public void a(int n2, ExoMediaSource.MediaPeriodId a2) {
    }

    @Override
    public void a(int n2, ExoMediaSource.MediaPeriodId a2, MediaSourceEventListener.LoadEventInfo b2, MediaSourceEventListener.MediaLoadData c3) {
    }

    @Override
    public void a(int n2, ExoMediaSource.MediaPeriodId a2, MediaSourceEventListener.MediaLoadData c3) {
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, float f2) {
        // Forwards this object and the arguments to AnalyticsListenerDefaults.a rather than
        // handling them here.
        AnalyticsListenerDefaults.a(this, eventTime, f2);
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, int n2) {
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, int n2, int n3) {
        // Forwards to AnalyticsListenerDefaults.a, as the float variant above does.
        AnalyticsListenerDefaults.a(this, eventTime, n2, n3);
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, int n2, long l2, long l3) {
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo b2, MediaSourceEventListener.MediaLoadData c3) {
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, MediaSourceEventListener.MediaLoadData c3) {
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, PlaybackParameters uy) {
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, Exception exception) {
    }

    @Override
    public void a(AnalyticsListener.EventTime eventTime, boolean bl) {
    }

    @Override
    public void b(int n2, ExoMediaSource.MediaPeriodId a2) {
    }

    @Override
    public void b(int n2, ExoMediaSource.MediaPeriodId a2, MediaSourceEventListener.LoadEventInfo b2, MediaSourceEventListener.MediaLoadData c3) {
    }

    @Override
    public void b(int n2, ExoMediaSource.MediaPeriodId a2, MediaSourceEventListener.MediaLoadData c3) {
    }

    @Override
    public void b(AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public void b(AnalyticsListener.EventTime eventTime, int n2) {
    }

    @Override
    public void b(AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo b2, MediaSourceEventListener.MediaLoadData c3) {
    }

    @Override
    public void b(AnalyticsListener.EventTime eventTime, MediaSourceEventListener.MediaLoadData c3) {
    }

    @Override
    public void c(int n2, ExoMediaSource.MediaPeriodId a2) {
    }

    @Override
    public void c(int n2, ExoMediaSource.MediaPeriodId a2, MediaSourceEventListener.LoadEventInfo b2, MediaSourceEventListener.MediaLoadData c3) {
    }

    @Override
    public void c(AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public void c(AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo b2, MediaSourceEventListener.MediaLoadData c3) {
    }

    @Override
    public void d(AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public void e(AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public void f(AnalyticsListener.EventTime eventTime) {
    }
}
