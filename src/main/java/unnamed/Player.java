/*
 * Every method has a default body, so an engine overrides only what it supports, and the rest do
 * nothing or return neutral values such as 0, false, "", null or Optional.EMPTY. Several defaults
 * forward to others, forming chains that one override can redirect: getSource to getCurrentSource,
 * setSurface to setVideoSurface to attachSurface, updateLayout to updateVideoLayout, and
 * getVideoSize to computeVideoLayout. getPlaybackState, getPlaybackConfig and getTrackSelection
 * capture an old player's state, and the matching setters apply it to a new one.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;

import java.util.List;

/**
 * A player engine as PlayerManager, the page bridge, the menus and the volume controller drive it.
 * BasePlayer implements the common part; an engine overrides what it supports, the rest does nothing.
 */
public interface Player {

    // lifecycle
    default void setParentView(View view) {}

    default void initialize() {}

    default void makeCurrent() {}

    default void openSource(PlayableMedia source) {}

    default boolean prepareSource(String url, boolean disableIgmp, String udpxyUrl) {
        return false;
    }

    default void setDataSource(PlayableMedia source) {}

    default PlayableMedia getCurrentSource() {
        return null;
    }

    /**
     * Defaults to getCurrentSource, so overriding that one method serves both getters.
     */
    default PlayableMedia getSource() {
        return getCurrentSource();
    }

    default void setUrl(String url) {}

    /** The URL the engine opens: the source's rewritten play URL, or "". */
    default String getCurrentUrl() {
        PlayableMedia source = getCurrentSource();
        // Only PlayableMediaInfo carries playUrl; any other PlayableMedia, a null source or a null
        // playUrl yields "" rather than null.
        String url = source instanceof PlayableMediaInfo ? ((PlayableMediaInfo) source).playUrl : null;
        return url == null ? "" : url;
    }

    default String getSourceUrl() {
        return "";
    }

    default String getTitle() {
        PlayableMedia source = getCurrentSource();
        // Uses the same fallback as getCurrentUrl: a missing source or title yields "".
        String title = source instanceof PlayableMediaInfo ? ((PlayableMediaInfo) source).title : null;
        return title == null ? "" : title;
    }

    default void start() {}

    default void resume() {}

    default void pause() {}

    default void stop() {}

    default void reset() {}

    default void detach() {}

    default void release() {}

    default void deinit() {}

    default void reload() {}

    default void onResume() {}

    default void onDestroy() {}

    default void seekTo(long positionMs) {}

    default long getCurrentPosition() {
        return 0;
    }

    default long getDuration() {
        return 0;
    }

    default boolean isPlaying() {
        return false;
    }

    default boolean isBuffering() {
        return false;
    }

    /**
     * isReady, isSeekable and shouldAutoPlay default to true, unlike the other state queries,
     * which default to false or 0.
     */
    default boolean isReady() {
        return true;
    }

    default boolean isSeekable() {
        return true;
    }

    default boolean shouldAutoPlay() {
        return true;
    }

    default boolean isExternal() {
        return false;
    }

    default int getState() {
        return 0;
    }

    default long getPlaybackFlags() {
        return 0L;
    }

    default int getBufferPercentage() {
        return 0;
    }

    default int getAudioSessionId() {
        return 0;
    }

    default int getPlayerType() {
        return 0;
    }

    default String getAudioCodecName() {
        return "";
    }

    // state carried over when PlayerManager replaces the player
    default PlaybackState getPlaybackState() {
        // Captures the source and position; with no overrides this is (null, 0).
        return new PlaybackState(getCurrentSource(), getCurrentPosition());
    }

    default void restorePlaybackState(PlaybackState state) {
        // The default applies only the source, and a null source leaves the new player untouched;
        // the saved position is used only if an engine overrides this.
        if (state.source != null) {
            setDataSource(state.source);
        }
    }

    default PlaybackConfig getPlaybackConfig() {
        // Packs aspect ratio and mute, for example (0, false) when neither getter is overridden.
        return new PlaybackConfig(getAspectRatio(), isMute());
    }

    default void setPlaybackConfig(PlaybackConfig config) {
        // Only mute is reapplied by default; the config's aspect ratio is not passed on here.
        setMute(config.muted);
    }

    default TrackSelection getTrackSelection() {
        // Wraps whatever getTrackSelector returns, which is null by default.
        return new TrackSelection(getTrackSelector());
    }

    default void setTrackSelection(TrackSelection selection) {
        // Null options leave the new player's selector unchanged.
        if (selection.options != null) {
            setTrackSelector(selection.options);
        }
    }

    // events
    default EventBus<PlayerEvent> getStateEvents() {
        return null;
    }

    default EventBus<ErrorEvent> getMediaEvents() {
        return null;
    }

    /** Posts an event that is not a state change, such as 10 (tracks changed). */
    default void notifyEvent(int action) {
        // getStateEvents defaults to null, so an engine must override it before notifyEvent or
        // notifyTracksChanged is called, or this throws NullPointerException.
        getStateEvents().post(new PlayerEvent(action));
    }

    default void notifyTracksChanged() {
        notifyEvent(10);
    }

    // volume and mute
    default boolean supportsVolume() {
        return false;
    }

    default void setVolume(float volume) {}

    default void setVolume(int volume) {
        // Maps a 0 to 100 percentage to a fraction, for example 50 becomes 0.5f; dividing by 100f
        // avoids integer truncation.
        setVolume(volume / 100f);
    }

    default float getVolume() {
        return 0;
    }

    default boolean supportsMute() {
        return false;
    }

    default void setMute(boolean muted) {}

    default boolean isMute() {
        return false;
    }

    default void setMuted(boolean muted) {}

    default boolean isMuted() {
        return false;
    }

    // speed and encodings
    default boolean supportsSpeedChange() {
        return false;
    }

    default void setSpeed(float speed) {}

    default void setSpeed(int speed) {
        // Widens an integer speed, for example 2 becomes 2.0f, and forwards it to the float
        // overload.
        setSpeed((float) speed);
    }

    default float getSpeed() {
        // The default speed is 1 rather than 0, unlike the other numeric getters.
        return 1;
    }

    default String getSubtitlesEncoding() {
        return "utf-8";
    }

    default void setSubtitlesEncoding(String encoding) {}

    default void setAudioStreamType(int streamType) {}

    // tracks
    default List<Track> getAudioTracks() {
        return java.util.Collections.emptyList();
    }

    default List<Track> getSubtitleTracks() {
        return java.util.Collections.emptyList();
    }

    default Optional<Track> observeAudioTracks() {
        // Returns the shared raw empty instance, so no object is allocated per call.
        return Optional.EMPTY;
    }

    default Optional<Track> observeSubtitleTracks() {
        return Optional.EMPTY;
    }

    default Optional<Track> observeVideoTracks() {
        return Optional.EMPTY;
    }

    /** type 0 video, 1 audio, 2 subtitles; trackId is the id the track list carries. */
    default Optional<Track> selectTracks(int type, int trackId, int selectionFlags) {
        return Optional.EMPTY;
    }

    default void selectAudioTrackOffset(int offset) {}

    default void selectSubtitleTrackOffset(int offset) {}

    default void setAudioTrack(String language, String group) {}

    default void setSubtitleTrack(String language, String group) {}

    default void setSubtitlesEnabled(boolean enabled) {}

    default PlayerOptions getTrackSelector() {
        return null;
    }

    default void setTrackSelector(PlayerOptions options) {}

    // video window and surface
    default SurfaceView getSurfaceView() {
        return null;
    }

    default VideoOutput getVideoOutput() {
        return null;
    }

    default void attachSurface(Surface surface) {}

    default void setVideoSurface(Surface surface) {
        attachSurface(surface);
    }

    default void setSurface(Surface surface) {
        // setSurface forwards to setVideoSurface, which forwards to attachSurface, so overriding
        // any link intercepts the calls above it.
        setVideoSurface(surface);
    }

    default void clearVideoSurface() {}

    default void releaseSurface() {}

    default void updateSurfaceFormat() {}

    default void updateVideoSurface() {
        SurfaceView view = getSurfaceView();
        // The surface is passed on only when the view exists, its holder has a surface and that
        // surface is valid; otherwise nothing happens.
        if (view != null && view.getHolder().getSurface() != null && view.getHolder().getSurface().isValid()) {
            setSurface(view.getHolder().getSurface());
        }
    }

    default void updateVideoLayout() {
        // The layout is computed before it is applied, but the VideoSize that compute returns is
        // not handed to applyVideoLayout.
        computeVideoLayout();
        applyVideoLayout();
    }

    default void updateLayout() {
        updateVideoLayout();
    }

    default VideoLayout getVideoLayout() {
        return null;
    }

    default void setVideoLayout(VideoLayout layout) {}

    default VideoSize computeVideoLayout() {
        return null;
    }

    default VideoSize getVideoSize() {
        // Delegates to computeVideoLayout, which returns null unless an engine overrides it.
        return computeVideoLayout();
    }

    default void applyVideoLayout() {}

    default void refreshVideoSize() {}

    default void applyVideoWindow(int width, int height, int left, int top) {}

    default void setVideoSize(int width, int height, int left, int top) {}

    default void setDisplayFrame(int left, int top, int right, int bottom) {}

    default int getVideoWidth() {
        return 0;
    }

    default int getVideoHeight() {
        return 0;
    }

    default void setAspectRatio(int mode) {}

    default int getAspectRatio() {
        return 0;
    }

    default void setDisplayMode(int mode) {}

    default void setStretchToFill(boolean flag) {}

    default boolean isStretchToFill() {
        return false;
    }

    default void setFullscreen(boolean flag) {}

    default void setFullscreenFlag(boolean flag) {
        setFullscreen(flag);
    }

    default boolean isFullscreen() {
        return false;
    }

    default void setPictureInPicture(boolean flag) {
        // By default picture-in-picture passes its flag unchanged to setFullscreen.
        setFullscreen(flag);
    }

    default boolean supportsChromaKey() {
        return false;
    }

    default void setEnableChromaKey(boolean flag) {}

    // log helpers the engines call
    default void logDebug(String tag, String message, Object... args) {}

    /**
     * Both log helpers do nothing unless an engine overrides them.
     */
    default void logArgs(Object... args) {}
}
