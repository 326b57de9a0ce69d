// Stand-in shared by the player engine stand-ins (ExoPlayer, IJK, libVLC): it decodes nothing.
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * The media an engine stand-in "plays": a URL with a fixed length, whose position runs with the
 * clock while playing and which ends after its length. A URL that could not be opened (unknown
 * scheme, missing local file) fails.
 */
public class StandInMedia {
    public static final long DURATION_MS = 60000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final String url;
    public boolean playing;
    public long position;
    public long startedAt;
    public Runnable onEnd;
    public final Runnable endTask = () -> {
        position = DURATION_MS;
        playing = false;
        if (onEnd != null) {
            onEnd.run();
        }
    };

    public StandInMedia(String url) {
        this.url = url == null ? "" : url;
    }

    public boolean canOpen() {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        switch (scheme) {
            case "file":
                return uri.getPath() != null && new File(uri.getPath()).isFile();
            case "http":
            case "https":
            case "udp":
            case "rtp":
            case "rtsp":
            case "rtmp":
                return uri.getHost() != null;
            default:
                return false;
        }
    }

    public long getPosition() {
        return playing ? Math.min(DURATION_MS, position + SystemClock.uptimeMillis() - startedAt) : position;
    }

    public void play(Runnable onEnd) {
        if (playing) {
            return;
        }
        this.onEnd = onEnd;
        startedAt = SystemClock.uptimeMillis();
        playing = true;
        handler.postDelayed(endTask, DURATION_MS - position);
    }

    public void pause() {
        position = getPosition();
        playing = false;
        handler.removeCallbacks(endTask);
    }

    public void seek(long ms) {
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, Math.min(DURATION_MS, ms));
        if (wasPlaying) {
            play(onEnd);
        }
    }

    public void stop() {
        pause();
        position = 0;
    }
}
