// Stand-in shared by the player engine stand-ins (ExoPlayer, IJK, libVLC, libmpv): it hands the media
// to Android's own MediaPlayer, which decodes it.
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * The media an engine stand-in plays, on android.media.MediaPlayer: its duration, frame size,
 * tracks, end and errors are the platform player's for the URL given.
 */
public class StandInMedia {
    public final MediaPlayer player = new MediaPlayer();
    public final String url;
    public boolean prepared;

    public StandInMedia(String url) {
        this.url = url == null ? "" : url;
    }

    /** Opens the URL: onPrepared or onError follows on the main looper, onEnd when the media ends. */
    public void open(Runnable onPrepared, Runnable onEnd, Runnable onError) {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            onPrepared.run();
        });
        player.setOnCompletionListener(mp -> onEnd.run());
        player.setOnErrorListener((mp, what, extra) -> {
            onError.run();
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(onError);
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public long getPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public int getVideoWidth() {
        return prepared ? player.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return prepared ? player.getVideoHeight() : 0;
    }

    /** The media's tracks as the platform player lists them. */
    public MediaPlayer.TrackInfo[] getTracks() {
        try {
            return prepared ? player.getTrackInfo() : new MediaPlayer.TrackInfo[0];
        } catch (RuntimeException e) {
            return new MediaPlayer.TrackInfo[0];
        }
    }

    public void play() {
        if (prepared && !player.isPlaying()) {
            player.start();
        }
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public void seek(long ms) {
        if (prepared) {
            player.seekTo((int) ms);
        }
    }

    public void stop() {
        pause();
        seek(0);
    }

    public void setVolume(float volume) {
        player.setVolume(volume, volume);
    }

    public void release() {
        prepared = false;
        player.release();
    }
}
