/*
 * Base Android video player that owns the video SurfaceView, a shared VideoLayout model, track
 * preferences and a state code, and hands the actual playback to start, resume and isPlaying.
 * setParentView must come before initialize, which finds the surface, sizes the layout to the
 * parent and applies the saved aspect ratio. openSource checks and stores a PlayableMediaInfo,
 * prepareSource rewrites its URL into playUrl, then start or stop runs. setVideoSize maps a window
 * given in 1920x1080 units onto the parent, then posts computeVideoLayout and applyVideoLayout to
 * the main thread. Track preference setters update TrackPreferences and re-run
 * refreshTrackSelection, which picks tracks by language, then by group.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * Generic player class with implemented base functions, <br>
 * not implemented functions left abstract <br>
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public abstract class BasePlayer implements Player {

    // Internal state code. setState posts a PlayerEvent only when the code changes, stop writes 5
    // directly, and getState maps these codes onto a separate set of values.
    public int state = 0;

    // Must be set through setParentView before initialize, which throws without it; getContext
    // reads its context, and getActivity casts that context to Activity.
    public View parentView;

    // Null until initialize, so applyVideoLayout and computeVideoLayout return early before it.
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    public FileInputStream inputStream;
    // Written only by setMute and read only by isMute; isMuted and setMuted never touch it.
    public boolean muted;
    public boolean fullscreen = false;

    // prepareSource sets this to false for every non-empty source.
    public boolean pendingReset = false;
    public PlayerConfig playerConfig;
    public PlayerSettings settings;
    public PlayerContext playerContext;
    public SessionProvider sessionProvider;
    // initialize replaces this with a new PlayableMediaInfo; getSourceUrl and prepareSource cast
    // it to PlayableMediaInfo, so any other type fails there.
    public PlayableMedia dataSource;
    // Several methods cast this to TrackPreferences, so setTrackSelector must keep that type.
    public PlayerOptions trackSelector = new TrackPreferences();
    // Shared layout model: destination window (left, top, width, height), video size, the two SAR
    // pairs, aspect ratio id and stretch flag. setVideoSize writes it, computeVideoLayout and
    // applyVideoLayout read it. setVideoLayout can swap the whole object.
    public VideoLayout videoLayout;
    // Bound to the main looper, so view changes posted through it run on the UI thread whatever
    // thread the call came from.
    public Handler mainHandler;
    public VideoOutput videoOutput;

    // setState, onResume and stop post on this bus; mediaEvents is only handed out by
    // getMediaEvents.
    public EventBus<PlayerEvent> stateEvents = new EventBus<>();
    public EventBus<ErrorEvent> mediaEvents = new EventBus<>();

    public String ffmpegVersion;
    // Last window passed to applyVideoWindow; setFullscreen(false) restores it.
    public WindowRect windowRect;
    // Audio, video and subtitle groups; openSource resets them and sets each group's state back to
    // 0.
    public final TrackGroups trackGroups = new TrackGroups();
    // One callback instance, so addSurfaceCallback and removeSurfaceCallback add and remove the
    // same object.
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceCallback(this);

    public BasePlayer(PlayerConfig playerConfig) {
        // the instance is not kept
        new PlayerWatcher(this);
        // ComponentHolder.component must be the AppModuleComponentImpl. settings, sessionProvider and playerContext
        // are later cast to concrete types.
        AppModuleComponentImpl component = (AppModuleComponentImpl) ComponentHolder.component;
        settings = component.appConfigProvider.get();
        videoOutput = component.videoOutputProvider.get();
        sessionProvider = new DefaultSessionProvider();
        playerContext = component.appConfigProvider.get();
        this.playerConfig = playerConfig;
        videoLayout = new VideoLayout();
        // Created on the main looper even when the constructor runs on another thread.
        mainHandler = new Handler(Looper.getMainLooper());
        ffmpegVersion = "Lavf53.32.100";
        // Starts empty. A setFullscreen(false) before any applyVideoWindow therefore applies 0x0,
        // which setVideoSize rejects with a warning, since 0*0 == 0.
        windowRect = new WindowRect(0, 0, 0, 0);
    }

    @Override
    public long getPlaybackFlags() {
        // Picks between two fixed flag masks: one when the state code is 2, the other for every
        // other code.
        return state == 2 ? 3586L : 3588L;
    }

    @Override
    public VideoOutput getVideoOutput() {
        return videoOutput;
    }

    /**
     * get list of audio tracks in media
     *
     * @return list of audio tracks
     */
    @Override
    public List<Track> getAudioTracks() {
        // Returns the group's own list, not a copy, so callers see later changes to the group.
        return trackGroups.audio.tracks;
    }

    @Override
    public EventBus<ErrorEvent> getMediaEvents() {
        return mediaEvents;
    }

    @Override
    public int getVideoHeight() {
        // Comes from the layout model, where setVideoSize can swap width and height.
        return getVideoLayout().videoHeight;
    }

    // Always false here, so the visibility toggle that stop posts does nothing unless a subclass
    // overrides this.
    public boolean isSurfaceAttached() {
        return false;
    }

    @Override
    public void applyVideoLayout() {
        // Copies the destination window onto the margins and size of the surface's parent. The
        // parent must be a FrameLayout whose own params are FrameLayout.LayoutParams.
        logEvent();
        if (surfaceView == null) {
            return;
        }
        // The params object is changed in place, then set again on the main thread so the view
        // lays out anew.
        FrameLayout root = (FrameLayout) surfaceView.getParent();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) root.getLayoutParams();
        params.leftMargin = videoLayout.left;
        params.topMargin = videoLayout.top;
        params.width = videoLayout.width;
        params.height = videoLayout.height;
        // Page calls come on the bridge thread: the view is laid out again on the main thread.
        mainHandler.post(() -> root.setLayoutParams(params));
    }

    @Override
    public Optional<Track> observeVideoTracks() {
        // Optional from the video group's selection; nothing is chosen here.
        return trackGroups.video.selected();
    }

    // Re-applies the audio preference and then the subtitle preference to their groups; each track
    // preference setter calls this after storing its patterns.
    public void refreshTrackSelection() {
        logEvent();
        addDisabledOption(trackGroups.audio, ((TrackPreferences) trackSelector).audio);
        addDisabledOption(trackGroups.subtitle, ((TrackPreferences) trackSelector).subtitle);
    }

    // Needs surfaceHolder from initialize; the holder ends in OPAQUE format after passing through
    // TRANSPARENT.
    public void resetSurfaceFormat() {
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        surfaceHolder.setFormat(PixelFormat.OPAQUE);
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        // Passes save=false, so the ratio is applied but not written to settings, unlike
        // applyAspectRatio(id, true).
        applyAspectRatio(aspectRatio, false);
    }

    @Override
    public void setMuted(boolean isMuted) {
        AppLog.tag("[player:base]").warn("setMuted(%s). Not implemented!", isMuted);
    }

    public Activity getActivity() {
        // Cast fails with ClassCastException when the parent view's context is not an Activity.
        return (Activity) getContext();
    }

    public Context getContext() {
        return parentView.getContext();
    }

    public PlayableMedia getDataSource() {
        return dataSource;
    }

    @Override
    public void setMute(boolean muted) {
        // Stores the flag that isMute reports; nothing is sent to a playback engine here.
        logEvent(muted);
        this.muted = muted;
    }

    @Override
    public void setStretchToFill(boolean flag) {
        logEvent(flag);
        // Read by setVideoSize to choose the whole-parent branch, and by refreshVideoSize and
        // setFullscreen.
        videoLayout.stretchToFill = flag;
    }

    @Override
    public int getAspectRatio() {
        return videoLayout.aspectRatioProp;
    }

    @Override
    public int getState() {
        // Codes outside the listed cases keep the default 1. For example, internal 7 maps to 3, 9
        // maps to 6, and 3 or 5 map to 1.
        int result = 1;
        switch (state) {
            case 0:
                result = 0;
                break;
            case 1:
                result = 1;
                break;
            case 2:
            case 7:
            case 10:
                result = 3;
                break;
            case 4:
                result = 2;
                break;
            case 6:
                result = 7;
                break;
            case 8:
            case 9:
            case 11:
                result = 6;
                break;
            case 12:
            case 13:
                result = 8;
                break;
        }
        return result;
    }

    public void detachSurface() {
        // Only unregisters the surface callback; the holder and view fields stay set.
        removeSurfaceCallback(surfaceHolder);
    }

    @SuppressLint("SwitchIntDef")
    public void setState(int newState) {
        logEvent(newState);
        int oldState = state;
        // Setting the current code again returns at once and posts nothing.
        if (oldState != newState) {
            state = newState;
            stateEvents.post(new PlayerEvent(newState));
        } else {
            return;
        }
        switch (newState) {
            case 1:
            case 2:
            case 5:
            case 8:
                break;
        }
    }

    @Override
    public Optional<Track> observeSubtitleTracks() {
        return trackGroups.subtitle.selected();
    }

    @Override
    public int getVideoWidth() {
        return getVideoLayout().videoWidth;
    }

    @Override
    public boolean isMuted() {
        // Always false, whatever muted holds; isMute reports the flag.
        AppLog.tag("[player:base]").warn("isMuted(). Not implemented!");
        return false;
    }

    @Override
    public PlayableMedia getCurrentSource() {
        return dataSource;
    }

    /**
     * Call in onResume() activity and fragment
     */
    @Override
    public void onResume() {
        logEvent();
        // Posts PlayerEvent(2) after resume without writing the state field, so getState still
        // reports the earlier code.
        resume();
        stateEvents.post(new PlayerEvent(2));
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public EventBus<PlayerEvent> getStateEvents() {
        return stateEvents;
    }

    @Override
    public boolean isStretchToFill() {
        // Goes through passThrough, so a subclass override of passThrough can change what this
        // reports.
        return passThrough(videoLayout.stretchToFill);
    }

    @Override
    public void refreshVideoSize() {
        // Re-applies the stored video size only in stretch mode; while the stored size is still
        // zero, setVideoSize logs and returns.
        if (isStretchToFill()) {
            setVideoSize(videoLayout.videoWidth, videoLayout.videoHeight, 0, 0);
        }
    }

    @Override
    public void setEnableChromaKey(boolean flag) {
        logEvent(flag);
    }

    @Override
    public void stop() {
        logEvent();
        // State 5 makes repeat calls return at once. Since the field is written directly and not
        // through setState, the PlayerEvent(5) is posted explicitly below.
        if (state == 5) {
            return;
        }

        state = 5;
        // The constructor always sets a DefaultSessionProvider, so this cast holds unless
        // sessionProvider is replaced.
        DefaultSessionProvider session = (DefaultSessionProvider) sessionProvider;
        MediaSessionCompat mediaSession = session.mediaSession;
        if (mediaSession != null) {
            mediaSession.setActive(false);
            // The session is deactivated and dropped, so a second stop after a new start finds
            // none left to close.
            session.mediaSession = null;
        }
        SessionCallback callback = session.callback;
        if (callback != null) {
            callback.onStopped();
        }
        stateEvents.post(new PlayerEvent(5));
        // The view change runs on the main thread: hide then show the surface, and only when
        // isSurfaceAttached reports true.
        mainHandler.post(() -> {
            if (surfaceView == null || !isSurfaceAttached()) {
                return;
            }
            surfaceView.setVisibility(View.INVISIBLE);
            surfaceView.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void makeCurrent() {
        ((PlayerManager) playerConfig).setCurrentPlayer(this);
    }

    @Override
    public String getSourceUrl() {
        // A null URL reads as "". The data source must be a PlayableMediaInfo.
        Object url = ((PlayableMediaInfo) getDataSource()).url;
        // A null url comes back as "", which lets openSource compare it safely.
        return (String) (url == null ? "" : url);
    }

    /**
     * Computes the surface size and margins for the current video layout and aspect ratio
     */
    @SuppressLint("SwitchIntDef")
    @Override
    public VideoSize computeVideoLayout() {
        logEvent();
        if (surfaceView == null) {
            return new VideoWindowInfo(0, 0, 0, 0);
        }

        int dw = videoLayout.width, dh = videoLayout.height; //Native Destination Window size
        int vw = videoLayout.videoWidth, vh = videoLayout.videoHeight;
        // SAR pair used for the display ratio; the actual SAR pair below scales it when it is not
        // square.
        int sw = videoLayout.videoSarNum, sh = videoLayout.videoSarDen;
        int vsw = videoLayout.videoSarActualNum, vsh = videoLayout.videoSarActualDen;
        int windowRatio = videoLayout.aspectRatioProp;

        // A zero destination area or a zero video area yields an all-zero window info and changes
        // no view.
        if ((int) ((double) dw * dh) == 0 || (vw * vh) == 0) {
            String description = "dw:" + (double) dw + ", dh: " + (double) dh + ", mVideoWidth: " + vw + ", mVideoHeight:" + vh;
            return new VideoWindowInfo(0, 0, 0, 0);
        }

        // A missing SAR falls back to the video size and is written back to the layout, so later
        // calls reuse it.
        if (sw == 0 || sh == 0) {
            sw = vw;
            sh = vh;
            videoLayout.videoSarNum = sw;
            videoLayout.videoSarDen = sh;
        }

        // A missing actual SAR counts as 1:1 and is stored too.
        if (vsw == 0 || vsh == 0) {
            vsw = 1;
            vsh = 1;
            videoLayout.videoSarActualNum = vsw;
            videoLayout.videoSarActualDen = vsh;
        }

        double ratio;
        String sarLog = "mSarNum:" + vsw + ", mSarDen:" + vsh;
        double sar = (double) vsw / vsh;
        // A SAR within 0.01 of 1 counts as square. Example: 720x576 with no SAR gives ratio 1.25,
        // and an actual SAR of 16:15 raises it to 1.25*1.0667 = 1.333.
        if (Math.abs(sar - 1.0) < 0.01) {
            ratio = (double) sw / sh;
        } else {
            ratio = (double) sw * sar / sh;
        }

        //override ratio for user aspect size
        double fitRatio = -1.0;
        // fw and fh start as the whole window, and the cases below shrink or grow one of them.
        double fw = dw, fh = dh;

        // isPixelScaled is false here, so only overriding subclasses take this branch; there only
        // ids 301 and 302 change the size.
        if (isPixelScaled()) {
            switch (windowRatio) {
                case 301:
                    fh = dw / ratio;
                    break;
                case 302:
                    fw = ratio * dh;
                    break;
            }
        } else {
            // keep screen ratio
            double wnd_ratio = (double) dw / dh;
            switch (windowRatio) {
                // Fit inside the window. Example: 1920x1080 (1.778) with ratio 1.333 takes the
                // else branch, giving fw = 1440 and fh = 1080, hence a left margin of 240.
                case 0:
                    if (wnd_ratio < ratio) {
                        fh = dw / ratio;
                    } else {
                        fw = ratio * dh;
                    }
                    break;
                // 301 keeps the full width and derives the height, 302 keeps the full height and
                // derives the width; the result can exceed the window.
                case 301:
                    fh = dw / ratio;
                    break;
                case 302:
                    fw = ratio * dh;
                    break;
                // 303 leaves the whole window, so the video is stretched to it.
                case 303:
                    break;
                // Other ids pick a fixed target ratio and fit it like case 0; unknown ids keep -1
                // and so the whole window.
                default:
                    switch (windowRatio) {
                        case 11:
                            fitRatio = 1.7777777777777777;
                            break;
                        case 12:
                            fitRatio = 1.6;
                            break;
                        case 13:
                            fitRatio = 1.3333333333333333;
                            break;
                        case 14:
                            fitRatio = 2.0;
                            break;
                        case 15:
                            fitRatio = 2.3333333333333335;
                            break;
                        case 101:
                            fitRatio = 1.0;
                            break;
                        case 102:
                            fitRatio = 1.25;
                            break;
                        case 103:
                            fitRatio = 1.375;
                            break;
                        case 104:
                            fitRatio = 1.4;
                            break;
                        case 105:
                            fitRatio = 1.5;
                            break;
                        case 106:
                            fitRatio = 1.5555555555555556;
                            break;
                        case 201:
                            fitRatio = 2.35;
                            break;
                        case 202:
                            fitRatio = 2.39;
                            break;
                        case 203:
                            fitRatio = 2.414;
                            break;
                        case 204:
                            fitRatio = 2.76;
                            break;
                        default:
                            fitRatio = -1.0;
                            break;
                    }
                    if (fitRatio > 0d) {
                        if (wnd_ratio < fitRatio) {
                            fh = dw / fitRatio;
                        } else {
                            fw = fitRatio * dh;
                        }
                    }
                    break;
            }
        }
        // Centring margins, negative when the size exceeds the window. Example: 301 with 1920x1080
        // and ratio 1.333 gives fh = 1440 and a top margin of -180.
        int xleft = (int) ((dw - fw) / 2.0);
        int ytop = (int) ((dh - fh) / 2.0);
        String logger = "margins (left: " + xleft + ", top: " + ytop + ")";

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        if (isPixelScaled()) {
            // Pixel-scaled sizes are scaled by video size over SAR size.
            params.width = (int) (fw * vw / sw);
            params.height = (int) (fh * vh / sh);
        } else {
            // Dividing by vw/sw and vh/sh cancels that factor again, so the surface gets fw by fh
            // up to rounding.
            double wScale = (double) vw / sw;
            double hScale = (double) vh / sh;
            String scalelog = "wScale = " + wScale + ", hScale = " + hScale;
            params.width = (int) ((double) fw * vw / sw / wScale);
            params.height = (int) ((double) fh * vh / sh / hScale);
        }
        params.leftMargin = xleft;
        params.topMargin = ytop;
        String size = "size(w: " + params.width + ", h: " + params.height + ")";
        // The fixed buffer size is set only once the holder has a surface.
        if (surfaceHolder.getSurface() != null) {
            logger = "mSurfaceHolder.setFixedSize(" + params.width + "x" + params.height + ")";
            surfaceHolder.setFixedSize(params.width, params.height);
        }

        FrameLayout.LayoutParams finalParams = params;
        // Layout params are applied on the main thread; the returned info holds the fitted size
        // and the destination size.
        mainHandler.post(() -> surfaceView.setLayoutParams(finalParams));
        return new VideoWindowInfo((int) fw, (int) fh, dw, dh);
    }

    @Override
    public PlayerOptions getTrackSelector() {
        return trackSelector;
    }

    @Override
    public boolean supportsChromaKey() {
        // Reports false through passThrough, so only an override of passThrough can change it.
        return passThrough(false);
    }

    @Override
    public boolean isMute() {
        return passThrough(muted);
    }

    @Override
    public void setDataSource(PlayableMedia source) {
        this.dataSource = source;
    }

    @Override
    public void releaseSurface() {
        logEvent();
        // Same effect as detachSurface: only the callback is removed.
        detachSurface();
    }

    // Empty hook for subclasses; the base class does no work on surface changes.
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    // Empty hook; applyAspectRatio calls it after recomputing the layout.
    public void onLayoutChanged() {

    }

    /**
     * Method to override callbacks for other player inheritors
     *
     * @param holder new holder
     */
    public void addSurfaceCallback(SurfaceHolder holder) {
        // A null holder is ignored.
        Optional.ofNullable(holder).ifPresent(target -> target.addCallback(surfaceCallback));
    }

    // Returns its first argument unchanged and ignores the rest; many getters route through it, so
    // a subclass can intercept them in one place.
    public <T> T passThrough(T value, Object... additional) {
        return value;
    }

    public void removeSurfaceCallback(SurfaceHolder holder) {
        Optional.ofNullable(holder).ifPresent(target -> target.removeCallback(surfaceCallback));
    }

    // False in the base class, which selects the keep-screen-ratio branch of computeVideoLayout.
    public boolean isPixelScaled() {
        return false;
    }

    // Fitted width and height plus the destination size. aspectRatio is the one mutable field, is
    // left at 0 by the constructor, and still takes part in equals and hashCode.
    protected static final class VideoWindowInfo implements VideoSize {
        public final int width, height, parentWidth, parentHeight;
        public int aspectRatio;

        public VideoWindowInfo(final int width, final int height, final int parentWidth, final int parentHeight) {
            this.width = width;
            this.height = height;
            this.parentWidth = parentWidth;
            this.parentHeight = parentHeight;

        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof VideoWindowInfo)) return false;
            final VideoWindowInfo other = (VideoWindowInfo) o;
            if (this.width != other.width) return false;
            if (this.height != other.height) return false;
            if (this.parentWidth != other.parentWidth) return false;
            if (this.parentHeight != other.parentHeight) return false;
            if (this.aspectRatio != other.aspectRatio) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the five fields in turn with the prime 59, matching the fields that equals
            // compares.
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.width;
            result = result * PRIME + this.height;
            result = result * PRIME + this.parentWidth;
            result = result * PRIME + this.parentHeight;
            result = result * PRIME + this.aspectRatio;
            return result;
        }

        @Override
        public String toString() {
            return "AppMediaPlayer.VideoWindowInfo(width=" + this.width + ", height=" + this.height + ", parentWidth=" + this.parentWidth + ", parentHeight=" + this.parentHeight + ", aspectRatio=" + this.aspectRatio + ")";
        }
    }


    public static void noop(int ignored) {

    }

    // Empty in the base class; takes any arguments so calls cost nothing unless a subclass
    // overrides it.
    public void logEvent(Object... params) {
    }

    public void logEventWithTitle(String title, String desc, Object... params) {

    }


    @Override
    public void selectAudioTrackOffset(int offset) {
        try {
            // Does nothing when no audio track is selected; any exception is logged, not thrown.
            observeAudioTracks().ifPresent(nativeTrack -> {
                List<Track> audioTracks = getAudioTracks();
                // translate given local id into position index
                for (int i = 0; i < audioTracks.size(); i++) {
                    Track nextTrack = audioTracks.get(i);
                    if (((TrackInfo) nextTrack).id == ((TrackInfo) nativeTrack).id) {
                        // Steps wrap to the other end instead of using modular arithmetic. With 4
                        // tracks and index 3, offset +1 gives 4, which becomes 0; offset -2 from
                        // index 1 gives -1, which becomes 3.
                        int requiredTrackIndex = i + offset;
                        if (requiredTrackIndex < 0) {
                            requiredTrackIndex = audioTracks.size() - 1;
                        }
                        if (requiredTrackIndex >= audioTracks.size()) {
                            requiredTrackIndex = 0;
                        }
                        // Selects by the track's id, not its index, with type 1 and flags 2.
                        selectTracks(1, ((TrackInfo) audioTracks.get(requiredTrackIndex)).id, 2);
                        break;
                    }
                }
            });
        } catch (Exception e) {
            AppLog.root.error(e);
        }
    }

    @Override
    public List<Track> getSubtitleTracks() {
        return trackGroups.subtitle.tracks;
    }

    @Override
    public void selectSubtitleTrackOffset(int offset) {
        // Same walk as the audio version with type 2, but with no try block, so exceptions reach
        // the caller.
        observeSubtitleTracks().ifPresent(nativeTrack -> {
            List<Track> subtitleTracks = getSubtitleTracks();
            // translate given local id into position index
            for (int i = 0; i < subtitleTracks.size(); i++) {
                Track nextTrack = subtitleTracks.get(i);
                if (((TrackInfo) nextTrack).id == ((TrackInfo) nativeTrack).id) {
                    int requiredTrackIndex = i + offset;
                    if (requiredTrackIndex < 0) {
                        requiredTrackIndex = subtitleTracks.size() - 1;
                    }
                    if (requiredTrackIndex >= subtitleTracks.size()) {
                        requiredTrackIndex = 0;
                    }
                    selectTracks(2, ((TrackInfo) subtitleTracks.get(requiredTrackIndex)).id, 2);
                    break;
                }
            }
        });
    }

    @Override
    public Optional<Track> selectTracks(int type, int trackId, int selectionFlags) {
        // The base class selects nothing and returns an empty Optional through passThrough;
        // subclasses override this to select for real.
        return (Optional<Track>) passThrough(Optional.EMPTY, type, trackId);
    }

    @Override
    public Optional<Track> observeAudioTracks() {
        return trackGroups.audio.selected();
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight, int horizontalOffset, int verticalOffset) {
        logEvent(videoWidth, videoHeight, horizontalOffset, verticalOffset);
        // A zero in either size is rejected before any field changes.
        if (videoWidth * videoHeight == 0) {
            AppLog.root.warn("Incorrect video size(" + videoWidth + ", " + videoHeight + ")");
            return;
        }
        ((EventHub) ((AppModuleComponentImpl) ComponentHolder.component).busProvider.get()).findVideoView().ifPresent(view -> {

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

            // Keeps the stored video size landscape, so a stored 1080x1920 becomes 1920x1080.
            if (videoLayout.videoWidth < videoLayout.videoHeight) {
                // swap width and height
                int tmp = videoLayout.videoWidth;
                videoLayout.videoWidth = videoLayout.videoHeight;
                videoLayout.videoHeight = tmp;
            }
            // While the stored video size is still unset, the requested window size fills it in.
            if (videoLayout.videoHeight <= 0) {
                videoLayout.videoHeight = videoHeight;
            }
            if (videoLayout.videoWidth <= 0) {
                videoLayout.videoWidth = videoWidth;
            }
            int parentWidth = parentView.getWidth();
            int parentHeight = parentView.getHeight();

            // Stretch mode ignores the requested size and offsets and uses the whole parent at the
            // origin.
            if (videoLayout.stretchToFill) {
                videoLayout.width = parentView.getWidth();
                videoLayout.height = parentView.getHeight();
                videoLayout.left = 0;
                videoLayout.top = 0;
            } else {
                // The smaller factor keeps the window inside the parent. Example: a 1280x1024
                // parent gives 0.667 and 0.948, so a 960x540 request at offset (100, 50) becomes
                // 640x360 at (66, 33).
                double wr = (double) parentWidth / 1920.0;
                double hr = (double) parentHeight / 1080.0;
                double min = (hr < wr) ? hr : wr;
                videoLayout.top = (int) ((double) verticalOffset * min);
                videoLayout.left = (int) ((double) horizontalOffset * min);
                videoLayout.width = (int) (videoWidth * min);
                videoLayout.height = (int) (videoHeight * min);
            }
            // The layout fields are already set by now; recomputing and applying them is left to
            // the main thread.
            mainHandler.post(() -> {
                computeVideoLayout();
                applyVideoLayout();
                view.invalidate();
            });
        });

    }

    @Override
    public VideoLayout getVideoLayout() {
        return videoLayout;
    }

    @Override
    public void setTrackSelector(PlayerOptions trackSelector) {
        this.trackSelector = trackSelector;
    }

    public void applyAspectRatio(int aspectRatio, boolean save) {
        // The id is stored before any persisting, so computeVideoLayout below reads the new value.
        videoLayout.aspectRatioProp = aspectRatio;
        logEvent(aspectRatio, save);
        if (save) {
            // Persisting requires settings to be an AppConfig; the ratio is saved to app settings
            // through the database manager.
            AppConfig config = (AppConfig) settings;
            config.appSettings.setAspectRatio(Integer.valueOf(aspectRatio));
            config.databaseManager.save(config.appSettings);
        }

        computeVideoLayout();
        onLayoutChanged();
    }

    @Override
    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    public void setFullscreen(boolean flag) {
        // An unchanged flag returns at once; in stretch mode the flag still changes but the layout
        // is left as is.
        if (flag == fullscreen) {
            return;
        }
        fullscreen = flag;
        if (isStretchToFill()) {
            return;
        }
        if (flag) {
            // The stretch branch of setVideoSize gives the whole parent.
            videoLayout.stretchToFill = true;
            setVideoSize(parentView.getWidth(), parentView.getHeight(), 0, 0);
            videoLayout.stretchToFill = false;
        } else {
            // Leaving fullscreen restores the last applyVideoWindow window, which also clears
            // stretch mode.
            WindowRect rect = windowRect;
            applyVideoWindow(rect.width, rect.height, rect.left, rect.top);
        }
    }


    @Override
    public void initialize() {
        logEvent();
        View contentRoot = parentView;
        if (contentRoot == null) {
            throw new IllegalStateException("Parent view not found. Have you forgot to call setParentView(View)?");
        }

        // The parent must contain a SurfaceView with this id, or the next line fails on a null
        // view.
        surfaceView = (SurfaceView) contentRoot.findViewById(R.id.video_surface);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setFormat(PixelFormat.RGBX_8888);
        addSurfaceCallback(surfaceHolder);
        dataSource = new PlayableMediaInfo();
        String size = "parent view size: " + parentView.getWidth() + "x" + parentView.getHeight();
        videoLayout.width = parentView.getWidth();
        videoLayout.height = parentView.getHeight();
        // Before its first layout the parent is 0x0: the window then takes the parent's size once laid out.
        if (videoLayout.width * videoLayout.height == 0) {
            parentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    // Removes itself first, so only the first layout pass sizes the window.
                    v.removeOnLayoutChangeListener(this);
                    videoLayout.width = r - l;
                    videoLayout.height = b - t;
                    updateVideoLayout();
                }
            });
        }

        // Applies the saved aspect ratio without saving it again; this also runs
        // computeVideoLayout once.
        applyAspectRatio(((AppConfig) settings).appSettings.getAspectRatio(), false);
    }

    @Override
    public void setAudioTrack(String language, String group) {
        // Both patterns are stored before the refresh; loadTrackPair tries the language pattern
        // first and the group pattern after it.
        logEventWithTitle(language, group);
        TrackPreferences.TrackOption option = ((TrackPreferences) trackSelector).audio;
        option.language = language;
        option.group = group;
        refreshTrackSelection();
    }

    /**
     * @param enabled flag indicates if subtitles should be enabled
     */
    @Override
    public void setSubtitlesEnabled(boolean enabled) {
        // Enabling picks the first matching subtitle track, while disabling selects track id 0,
        // through addDisabledOption.
        logEvent(enabled);
        ((TrackPreferences) trackSelector).subtitle.enabled = enabled;
        refreshTrackSelection();
    }

    public static String describeMediaError(Object object, Integer i) {
        // Scans MediaPlayer's public static final fields whose names start with MEDIA_ERROR and
        // returns the first one whose value equals the code. The order comes from
        // getDeclaredFields, which Java does not specify; with no match the result is "no error".
        Field[] fields = MediaPlayer.class.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) && Modifier.isPublic(mod) && Modifier.isFinal(mod) && field.getName().startsWith("MEDIA_ERROR")) {
                try {
                    // A null code throws on unboxing inside the try, so it is skipped like any
                    // unreadable field.
                    if (field.getInt(object) == i) {
                        return field.getName();
                    }
                } catch (Exception e) {
                    // skip invalid
                }
            }
        }
        return "no error";
    }

    public final Optional<Track> loadTrackPair(DetectedTrackSet request, PlayerOptions.TrackPreference pref) {
        // Group matching reuses the language matcher, so the group pattern is also tested against
        // each track's languages.
        return loadTrackByLanguage(request, ((TrackPreferences.TrackOption) pref).language)
                .or(() -> loadTrackByLanguage(request, ((TrackPreferences.TrackOption) pref).group));
    }

    @Override
    public void openSource(PlayableMedia source) {
        logEvent(source);

        // Track groups are cleared before any URL checks, so even a rejected source leaves them
        // empty.
        trackGroups.reset();

        trackGroups.video.state = 0;
        trackGroups.audio.state = 0;
        trackGroups.subtitle.state = 0;

        PlayableMediaInfo holder = (PlayableMediaInfo) source;
        Object url = holder.url;
        String newSource = (String) (url == null ? "" : url);
        if (newSource.isEmpty()) {
            AppLog.root.warn("URL is empty");
            return;
        }
        // This exact literal is dropped silently: no state change and no playback.
        if ("http://blocked".equals(newSource)) {
            return;
        }

        // The same URL that is already playing is not restarted.
        if (newSource.equals(getSourceUrl()) && isPlaying()) {
            return;
        }
        this.dataSource = holder;
        // Goes through setState, so a PlayerEvent(0) is posted only if the code was not already 0.
        setState(0);
        if ("http://".equals(newSource)) {
            newSource = getSourceUrl();
        }
        // The profile's udpxy-enabled flag is passed on as disableIgmp.
        boolean disableIgmp = Boolean.TRUE.equals(((AppConfig) settings).currentProfile.getUdpxyEnabled());
        String udpxyUrl = ((AppConfig) settings).currentProfile.getUdpxyUrl();
        // prepareSource returns false only for an empty source, which leads to stop; otherwise
        // start runs, and exceptions from either are logged.
        boolean reset = !prepareSource(newSource, disableIgmp, udpxyUrl);
        try {
            if (reset) {
                stop();
            } else {
                start();
            }
        } catch (Exception e) {
            AppLog.root.error(e);
        }
    }

    @Override
    public boolean prepareSource(String newSource, boolean disableIgmp, String udpxyUrl) {
        // Rewrites the source into the URL the player opens and stores it as playUrl on the
        // current data source, which must be a PlayableMediaInfo. Returns false only for an empty source.
        String urlForPlayer = null;
        logEvent(newSource, disableIgmp, udpxyUrl, Optional.ofNullable(((PlayableMediaInfo) dataSource).metadata));
        if (newSource.isEmpty()) {
            AppLog.root.warn("Url is empty");
            return false;
        }
        String scheme = "";
        if (newSource.startsWith("/")) {
            urlForPlayer = "file://" + newSource.replace("//", "/")
                    .replace("/media/USB-pseudo-1", Environment.getExternalStorageDirectory().getAbsolutePath());
            pendingReset = false;
        } else {
            pendingReset = false;
            // The scheme is the text before the first "://", or empty when there is none.
            int idx = newSource.indexOf("://");
            if (idx >= 0) {
                scheme = newSource.substring(0, idx);
            }
            // multicast needs a lock for udp/rtp
            if (!disableIgmp && ("udp".equals(scheme) || "rtp".equals(scheme))) {
                Context context = getContext();
                WifiManager.MulticastLock lock = MulticastLockHolder.lock;
                // The lock lives in a static holder and is created and acquired only when absent
                // or not held, followed by a 500 ms pause; a held lock is reused.
                if (lock == null || !lock.isHeld()) {
                    MulticastLockHolder.lock = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                            .createMulticastLock("StbEmu MultiCast Lock");
                    MulticastLockHolder.lock.setReferenceCounted(true);
                    MulticastLockHolder.lock.acquire();
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (newSource.charAt(newSource.indexOf("//") + 2) != '@') {
                    // process our udp links like udp://@
                    urlForPlayer = newSource.replace("//", "//@");
                }
            } else {
                // This branch runs for other schemes, and for udp or rtp when IGMP is disabled. A
                // multicast scheme of "0" or empty turns off the scheme swap. A set swap takes the
                // place of udpxy, and without a udpxy address the link stays as given.
                final String udpProxy = new SettingsStore(((AppConfig) settings).currentProfile).getString("overwrite_stream_protocol");
                if (!"0".equals(udpProxy) && !udpProxy.isEmpty()) {
                    // process udp links like udp:// and rtp://
                    urlForPlayer = newSource.replaceAll("(udp|rtp)://", udpProxy + "://");
                } else if ("udp".equals(scheme) && !TextUtils.isEmpty(udpxyUrl)) {
                    urlForPlayer = newSource.replace("udp://", udpxyUrl + "/udp/");
                } else if ("rtp".equals(scheme) && !TextUtils.isEmpty(udpxyUrl)) {
                    urlForPlayer = newSource.replace("rtp://", udpxyUrl + "/rtp/");
                }
            }
        }
        // With no rewrite, the source is played exactly as given.
        if (urlForPlayer != null) {
            newSource = urlForPlayer;
        }
        ((PlayableMediaInfo) dataSource).playUrl = newSource;
        // The layout keeps the IGMP flag and udpxy URL used for this source.
        getVideoLayout().setIgmpDisabled(disableIgmp);
        getVideoLayout().setUdpxyUrl(udpxyUrl);
        return true;
    }

    @Override
    public void applyVideoWindow(int windowWidth, int windowHeight, int horizontalOffset, int verticalOffset) {
        // Clears stretch first, so setVideoSize scales the requested window and does not fill the
        // parent.
        setStretchToFill(false);
        setVideoSize(windowWidth, windowHeight, horizontalOffset, verticalOffset);
        // Recorded even when setVideoSize rejected the size, and used later by
        // setFullscreen(false).
        windowRect = new WindowRect(horizontalOffset, verticalOffset, windowWidth, windowHeight);
    }

    @Override
    public void setVideoLayout(VideoLayout videoLayout) {
        // Replaces the model that every layout method reads; the old object is no longer updated.
        this.videoLayout = videoLayout;
    }

    @Override
    public void setSubtitleTrack(String languagePattern, String groupPattern) {
        // Same flow as setAudioTrack, but stores the subtitle option.
        logEventWithTitle(languagePattern, groupPattern);
        TrackPreferences.TrackOption option = ((TrackPreferences) trackSelector).subtitle;
        option.language = languagePattern;
        option.group = groupPattern;
        refreshTrackSelection();
    }

    public final void addDisabledOption(DetectedTrackSet request, PlayerOptions.TrackPreference pref) {
        logEvent(request.type, pref);
        // Groups in state 2 are left alone. With the preference enabled, the first matching track
        // is selected unless it is already selected, in which case nothing changes. With it
        // disabled, track id 0 is selected.
        if (request.state == 2) {
            return;
        }
        if (((TrackPreferences.TrackOption) pref).enabled) {
            Optional<Track> found = loadTrackPair(request, pref);
            Optional<Track> result = found
                    .filter(track -> !((TrackInfo) track).selected);
            // An already selected match is left alone; otherwise the track is selected with flags
            // 1.
            result.ifPresentOrElse(track -> selectTracks(request.type, ((TrackInfo) track).id, 1), () -> {
            });
        } else {
            // Disabled preference selects id 0 with flags 1, whatever tracks the group holds.
            selectTracks(request.type, 0, 1);
        }
    }

    public void prepareSubtitlesForDeactivation(int trackId, DetectedTrackSet request) {
        // Inserts a "Disabled" entry with the given id at index 0, built from the negation of
        // whether the selected track is supported; with no selected track, supported counts as
        // false. Each call inserts another entry.
        request.selected()
                .map(Predicates.IS_SUPPORTED)
                .or(() -> {
                    Boolean supported = false;
                    return new Optional<>(supported);
                })
                .ifPresent(supported -> {
                    boolean disabled = !supported;
                    request.tracks.add(0, new TrackInfo(trackId, 0, "Disabled", new String[0], "", 0, disabled, 0));
                });
    }

    public final Optional<Track> loadTrackByLanguage(DetectedTrackSet request, String languagePattern) {
        logEventWithTitle("-skip-", languagePattern);
        // Only tracks with flags 0 are candidates; the first one with any non-null language that
        // passes StringFilter for the pattern is returned, else empty.
        return Stream.of(request.tracks)
                .filter(track -> ((TrackInfo) track).flags == 0)
                .filter(nextTrack ->
                        // match language
                        (Boolean) Stream.of(((TrackInfo) nextTrack).languages)
                                .filter(language -> language != null)
                                .filter(new StringFilter(languagePattern))
                                .map(language -> true)
                                .findFirst().orElse(false)
                ).findFirst();
    }

    @Override
    public void setParentView(View view) {
        // Only stores the view; initialize must be called after it to find the surface and size
        // the layout.
        this.parentView = view;
    }
}
