/*
 * Plays the current URL through a fresh Android MediaPlayer on each start. start releases any old
 * player and wires listeners that turn prepare, completion, error, buffering and size events into
 * BasePlayer states and layout updates. It then prepares asynchronously. Volume is kept in a field
 * and applied as 0 while muted, so unmuting restores it. Playback calls do nothing while no player
 * exists.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/** The "internal" engine: Android's own MediaPlayer. */
public class InternalPlayer extends BasePlayer {
    public MediaPlayer player;
    public float volume = 1f;

    public InternalPlayer(PlayerConfig playerConfig) {
        super(playerConfig);
    }

    @Override
    public void start() {
        String url = getCurrentUrl();
        // An empty URL creates no player and reports state 5 instead.
        if (url.isEmpty()) {
            setState(5);
            return;
        }
        // Releasing first keeps only one native player alive per instance.
        release();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Playback begins only once prepareAsync completes; state 2 is the same state that
        // BUFFERING_END and resume set.
        mp.setOnPreparedListener(p -> {
            p.start();
            setState(2);
        });
        mp.setOnCompletionListener(p -> setState(1));
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mp.setOnErrorListener((p, what, extra) -> {
            setState(6);
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setState(11);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setState(2);
            }
            return true;
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            // The size is stored before the posted computeVideoLayout runs, so it reads the new
            // width and height.
            videoLayout.videoWidth = width;
            videoLayout.videoHeight = height;
            mainHandler.post(this::computeVideoLayout);
        });
        try {
            mp.setDataSource(url);
            // A display is attached only if a valid surface already exists; otherwise setSurface
            // can attach one later.
            if (surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
                mp.setDisplay(surfaceHolder);
            }
            mp.setVolume(muted ? 0f : volume, muted ? 0f : volume);
            // State 13 holds from here until preparation ends, and getDuration answers 0 during
            // it.
            setState(13);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            AppLog.root.error(e);
            setState(6);
        }
    }

    @Override
    public void setSurface(android.view.Surface surface) {
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void clearVideoSurface() {
        setSurface(null);
    }

    @Override
    public void pause() {
        // isPlaying also guards against a null player, so pause before start does nothing.
        if (isPlaying()) {
            player.pause();
            setState(4);
        }
    }

    @Override
    public void resume() {
        // Resumes only from state 4, the state pause sets.
        if (player != null && state == 4) {
            player.start();
            setState(2);
        }
    }

    @Override
    public void stop() {
        super.stop();
        // release also clears player, so later calls become no-ops until the next start.
        release();
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void seekTo(long positionMs) {
        if (player != null) {
            // MediaPlayer takes int milliseconds, so the long is narrowed.
            player.seekTo((int) positionMs);
        }
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        // Answers 0 while preparing, and clamps the -1 that MediaPlayer reports when no duration
        // is known, as with live streams.
        return player == null || state == 13 ? 0 : Math.max(0, player.getDuration());
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public boolean supportsVolume() {
        return true;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        // While muted only the field changes; setMute(false) applies it later.
        if (player != null && !muted) {
            player.setVolume(volume, volume);
        }
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public boolean supportsMute() {
        return true;
    }

    @Override
    public void setMute(boolean muted) {
        super.setMute(muted);
        if (player != null) {
            player.setVolume(muted ? 0f : volume, muted ? 0f : volume);
        }
    }

    @Override
    public int getBufferPercentage() {
        // Buffer progress is not tracked, so this always reports 100.
        return 100;
    }
}
