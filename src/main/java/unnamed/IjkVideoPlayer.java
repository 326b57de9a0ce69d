/*
 * Plays streams through an IjkMediaPlayer behind the BasePlayer interface. start() reads the
 * stream URL, rebuilds the native player with its listeners and codec options, sets the data
 * source, posts surface attachment to the main thread and calls prepareAsync; the prepared
 * callback then starts playback. Player callbacks report progress by calling setState with numeric
 * codes and post computeVideoLayout to mainHandler when size, first frame, seek or preparation can
 * change the picture. The player field is shared by all methods and replaced on each start, so
 * most accessors go through playerOptional() and return defaults while it is null.
 */
package unnamed;

import android.media.AudioManager;
import android.view.Surface;
import android.view.View;

import java.io.IOException;
import java.util.HashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoPlayer extends BasePlayer {

	/**
	 * Null until recreatePlayer first runs; each start() swaps in a fresh instance, so methods
	 * should not keep their own reference to it.
	 */
	public IjkMediaPlayer player = null;
	
	/**
	 * Touches layout only when the reported size differs from the cached one: it then rereads the
	 * display mode from app settings, stores the new size and posts the layout pass to
	 * mainHandler.
	 */
	public IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = (mp, width, height, sar_num, sar_den) -> {

	    // Log
	    StringBuilder sb = new StringBuilder();
	    sb.append("VideoSize: duration: ").append(mp.getDuration()).append(": ").append(width).append(": ").append(height);
		sb.toString();

        // Setup Video Layout - Main
        VideoLayout layout = getVideoLayout();
		if (layout.videoWidth != width || layout.videoHeight != height) {
			layout.mode = ((AppConfig) playerContext).appSettings.getDisplayMode();
			layout.videoWidth = width;
			layout.videoHeight = height;
			mainHandler.post(IjkVideoPlayer.this::computeVideoLayout);
		}
	};

	public IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = BufferingUpdateHandler.INSTANCE;
    /**
     * Maps info codes to states: buffering start sets 11, buffering end sets 2, metadata update
     * sets 4, server died sets 6 and unsupported sets 14; the other codes only pick a label. It
     * returns true for every code, so each event counts as handled.
     */
    public IMediaPlayer.OnInfoListener infoListener = (IMediaPlayer mp, int what, int extra) -> {
        String info;
        switch (what){
            case IMediaPlayer.MEDIA_INFO_UNKNOWN:
                info = "MEDIA_INFO_UNKNOWN";
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                info = "MEDIA_INFO_VIDEO_RENDERING_START:";
                mainHandler.post(IjkVideoPlayer.this::computeVideoLayout);
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                info = "MEDIA_INFO_VIDEO_TRACK_LAGGING:";
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                info = "MEDIA_INFO_BUFFERING_START:";
                setState(11);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                info = "MEDIA_INFO_BUFFERING_END:";
                // State 2 is set only while the player reports playing, so a player paused during
                // buffering keeps its state.
                if (isPlaying()) {
                    setState(2);
                }
                break;
            case IMediaPlayer.MEDIA_INFO_NETWORK_BANDWIDTH:
                info = "MEDIA_INFO_NETWORK_BANDWIDTH: " + extra;
                break;
            case IMediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                info = "MEDIA_INFO_BAD_INTERLEAVING:";
                break;
            case IMediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                info = "MEDIA_INFO_NOT_SEEKABLE:";
                break;
            case IMediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                info = "MEDIA_INFO_METADATA_UPDATE:";
                if (isPlaying()) {
                    getDuration();
                }
                setState(4);
                break;
            case IMediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE:
                info = "MEDIA_INFO_UNSUPPORTED_SUBTITLE";
                break;
            case IMediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT:
                info = "MEDIA_INFO_SUBTITLE_TIMED_OUT";
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                info = "MEDIA_INFO_VIDEO_ROTATION_CHANGED";
                break;
            case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                info = "MEDIA_INFO_AUDIO_RENDERING_START";
                break;
            case IMediaPlayer.MEDIA_ERROR_SERVER_DIED:
                info = "MEDIA_ERROR_SERVER_DIED";
                setState(6);
                break;
            case IMediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                info = "EVENT_FORMAT_NOT_SUPPORTED";
                setState(14);
                break;
            default:
                info = "default";
                break;
        }
        String message = "Got media info: " + info + ", extra: " + extra;
        return true;
    };

	/**
	 * Logs the error with describeMediaError, then stops and resets the failing player and sets
	 * state 6; returning true marks the error as handled.
	 */
	public IMediaPlayer.OnErrorListener errorListener = (IMediaPlayer mp, int what, int extra) -> {
        final String msg;
		switch (what) {
			case IMediaPlayer.MEDIA_ERROR_SERVER_DIED:
				getContext().getString(PlayerStrings.MEDIA_ERROR_SERVER_DIED);
				msg = "MEDIA_ERROR_SERVER_DIED";
				break;
			case IMediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
				getContext().getString(PlayerStrings.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK);
				msg = "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK";
				break;
            case IMediaPlayer.MEDIA_ERROR_IO:
                getContext().getString(PlayerStrings.MEDIA_ERROR_IO);
                msg = "MEDIA_ERROR_IO";
                break;
            case IMediaPlayer.MEDIA_ERROR_MALFORMED:
                getContext().getString(PlayerStrings.MEDIA_ERROR_MALFORMED);
                msg = "MEDIA_ERROR_MALFORMED";
                break;
            case IMediaPlayer.MEDIA_ERROR_TIMED_OUT:
                getContext().getString(PlayerStrings.MEDIA_ERROR_TIMED_OUT);
                msg = "MEDIA_ERROR_TIMED_OUT";
                break;
			case IMediaPlayer.MEDIA_ERROR_UNSUPPORTED:
				getContext().getString(PlayerStrings.MEDIA_ERROR_UNSUPPORTED);
				msg = "MEDIA_ERROR_UNSUPPORTED";
				break;
			case IMediaPlayer.MEDIA_ERROR_UNKNOWN:
				getContext().getString(PlayerStrings.MEDIA_ERROR_UNKNOWN);
				msg = "MEDIA_ERROR_UNKNOWN";
				break;
			default:
				msg = "HZ what " + what;
				String unknownCode = " unknown. Code " + what;
				break;
		}
		String message = "Video error: " + msg + ", what = " + describeMediaError(mp, what) + ", extra: " + extra;
		AppLog.root.error(message);
		message = "URL: '" + getCurrentUrl() + "'";
		// stop() can throw IllegalStateException on a player already in an error state; catching
		// it keeps mp.reset() and setState(6) running.
		try {
            stop();
        } catch (IllegalStateException ex) {
		    ex.printStackTrace();
        }
		mp.reset();
		setState(6);
		return true;
	};

	/**
	 * After any seek, sets state 9 and reruns layout on the main thread.
	 */
	public IMediaPlayer.OnSeekCompleteListener seekCompleteListener = mp -> {
        setState(9);
        IjkVideoPlayer.this.mainHandler.post(IjkVideoPlayer.this::computeVideoLayout);
    };

	/**
	 * Starts playback only when a current URL is set, sets state 8, then seeks to a positive
	 * startPosition: 30000 seeks to 30000 ms, while null or 0 leaves playback at the start.
	 */
	public IMediaPlayer.OnPreparedListener preparedListener = (IMediaPlayer mp) -> {
        if (!getCurrentUrl().isEmpty()) {
            player.start();
        }
        setState(8);
        OptionalValue.ofNullable(((PlayableMediaInfo) getDataSource()).startPosition)
                .filter((Long time) -> time != null && time > 0L).ifPresent(this::seekTo);
        IjkVideoPlayer.this.mainHandler.post(IjkVideoPlayer.this::computeVideoLayout);
    };

	/**
	 * Resetting at the end returns the player to idle, so playing again goes through start(),
	 * which rebuilds it.
	 */
	public IMediaPlayer.OnCompletionListener completionListener = (IMediaPlayer mp) -> {
        mp.reset();
        setState(1);
    };

    public IjkVideoPlayer(PlayerConfig playerConfig) {
        super(playerConfig);
        PlayerSettings settings = (PlayerSettings) playerContext;
	}

    public final OptionalValue<IjkMediaPlayer> playerOptional() {
        return OptionalValue.ofNullable(player);
    }

	/**
	 * Order matters: the old player loses its surface and is reset and released before a new one
	 * is built, then all seven listeners and the decoder options are set before start() gives it a
	 * data source.
	 */
	public final void recreatePlayer() {

		// release and recreate player + surface
		if (player != null){
			detachSurface();
			player.setSurface(null);
			player.reset();
			player.release();
			resetSurfaceFormat();
			// View changes must run on the UI thread, so the SurfaceView hide and show are posted
			// to mainHandler.
			mainHandler.post(() -> {
				if (surfaceView != null) {
					surfaceView.setVisibility(View.GONE);
					surfaceView.setVisibility(View.VISIBLE);
				}
			});

			player = null;
		}

		// create player
		player = new IjkMediaPlayer(new NativeLibLoader());
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		// listeners
		player.setOnVideoSizeChangedListener(videoSizeListener);
		player.setOnBufferingUpdateListener(bufferingUpdateListener);
		player.setOnInfoListener(infoListener);
		player.setOnErrorListener(errorListener);
		player.setOnSeekCompleteListener(seekCompleteListener);
		player.setOnPreparedListener(preparedListener);
		player.setOnCompletionListener(completionListener);

		// options
		// Options are set before any data source is given, because start() calls prepareAsync()
		// right after this method returns.
		IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_ERROR);
		// Turns on MediaCodec hardware decoding for all videos and the listed codecs; vf0 adds the
		// ffmpeg yadif deinterlace filter, and user-agent is taken from ffmpegVersion.
		player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
		player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-all-videos", 1);
		player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-mpeg2", 1);
		player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-mpeg4", 1);
		player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-avc", 1);
		player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1);
		player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "vf0", "yadif=1:-1:1");
		player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user-agent", ffmpegVersion);

	}

    @Override
    public String getSubtitlesEncoding() {
        return "utf-8";
    }

    @Override
    public int getBufferPercentage() {
        return 100;
    }

    /**
     * Clears the previous surface before setting the new one. An invalid surface or absent player
     * is only logged, and any exception is logged instead of thrown, since start() runs this from
     * a posted task.
     */
    @Override
    public void attachSurface(Surface surface) {
        try {
		    if (surface.isValid() && playerOptional().isPresent()) {
                player.setSurface(null);
                player.setSurface(surface);
            } else {
                Object[] args = {surface, playerOptional().get()};
                AppLog.root.warn("Surface: %s, player: %s", args);
            }
        } catch (Exception ex) {
		    AppLog.root.error(ex);
        }
    }

    @Override
    public Optional<Track> selectTracks(int rendererIndex, int groupIndex, int trackIndex) {
        return (Optional<Track>) passThrough(Optional.EMPTY, new Object[]{rendererIndex, groupIndex, trackIndex});
    }

    @Override
    public void setVolume(float volume) {
	    Object[] args = {};
        AppLog.root.warn("IjkPlayer doesn't support volume control", args);
    }

    @Override
    public void setSpeed(int desired_mime_codec) {
	    String message = "setSpeed(" + desired_mime_codec + ")";
    }

    @Override
    public void setSubtitlesEncoding(String chosen_subtitles) {
        String message = "setSubtitlesEncoding(" + chosen_subtitles + ")";
    }

	@Override
	public void updateSurfaceFormat() {
		try {
            playerOptional().ifPresent(SurfaceFormatUpdater.INSTANCE);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

    @Override
    public void onDestroy() {

    }

    @Override
    public int getPlayerType() {
        return 1;
    }

    /**
     * Without a non-empty stream URL, sets state 5 and returns before touching the player.
     * Otherwise stops current playback, rebuilds the player, sets the source, posts surface
     * attachment, sets state 13, tells the session it is preparing and calls prepareAsync.
     */
    @Override
    public void start() {
		OptionalValue<String> dataSource = ((PlayableMediaInfo) getDataSource()).getStreamUrl();
		boolean hasDataSource = dataSource.filter(url -> !url.isEmpty()).isPresent();
		if (!hasDataSource) {
			setState(5);
            return;
		}

		// Stop if already something is playing
        if (isPlaying()) {
            stop();
        }

		try {
			recreatePlayer();

			// Data source
			if (pendingReset) {
                // With pendingReset set, the source is the file descriptor of inputStream instead
                // of the URL; the other branch passes an empty header map.
                player.setDataSource(inputStream.getFD());
            } else {
                HashMap<String, String> headers = new HashMap<>();
                player.setDataSource(dataSource.get(), headers);
            }
            Object[] args = {dataSource.get()};
            mainHandler.post(() -> attachSurface(surfaceHolder.getSurface()));
            setState(13);

            ((PlaybackSession) sessionProvider).onPrepare();

			player.prepareAsync();

		} catch (IllegalStateException | IOException ex) {
            // Setup failures are logged and become state 6 rather than reaching the caller.
            AppLog.root.error(ex);
            setState(6);
		}
    }

    @Override
    public void resume() {
        // Restarts the existing player without preparing it again; an empty URL sets state 5, and
        // a null or unusable player is only logged with the state left unchanged.
        if (getCurrentUrl().isEmpty()) {
            setState(5);
        } else {
            try {
                player.start();
                setState(2);
            } catch (IllegalStateException | NullPointerException ex) {
                String message = String.valueOf(ex);
                AppLog.root.error(message);
            }
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            playerOptional().ifPresent(IjkMediaPlayer::pause);
            setState(4);
        }
    }

    /**
     * Runs BasePlayer.stop first. A playing player gives up the multicast lock if it is held, then
     * is stopped and reset; otherwise it is only reset. Exceptions are printed and swallowed.
     */
    @Override
    public void stop() {
        super.stop();
        try {
            if (isPlaying()) {
                if (MulticastLockHolder.lock != null && MulticastLockHolder.lock.isHeld()) {
                    MulticastLockHolder.lock.release();
                }
                player.stop();
                player.reset();
            } else {
                playerOptional().ifPresent(IjkMediaPlayer::reset);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void seekTo(long position_ms) {
        // Narrowed to int, so positions up to 2147483647 ms (about 24.8 days) pass unchanged;
        // larger ones keep only their low 32 bits.
        playerOptional().ifPresent((player) -> player.seekTo((int) position_ms));
    }

    @Override
    public long getCurrentPosition() {
        return playerOptional().map(IjkMediaPlayer::getCurrentPosition).orElse(0L);
    }

    @Override
    public long getDuration() {
        // Takes the larger of the player's duration and the metadata duration turned from
        // microseconds to ms, e.g. 0 and 125000000 us give 125000; with no player the result is 0.
        return playerOptional()
                .map((player) -> Math.max(player.getDuration(), player.getMediaInfo().mMeta.mDurationUS / 1000))
                .orElse(0L);
    }

    @Override
    public boolean isPlaying() {
        return playerOptional().map(IjkMediaPlayer::isPlaying).orElse(false);
    }

    @Override
    public boolean isBuffering() {
        return false;
    }

    @Override
    public float getVolume() {
        return 0;
    }

    @Override
    public void release() {
        // Releases the native player but leaves the field set, so playerOptional() still reports
        // it present until the next start() replaces it.
        playerOptional().ifPresent(IjkMediaPlayer::release);
    }

}
