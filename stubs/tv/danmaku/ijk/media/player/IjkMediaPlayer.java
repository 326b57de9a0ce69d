// Stand-in for IJK player's (tv.danmaku.ijk.media.player) IjkMediaPlayer: loads no native library;
// it hands its URL to Android's MediaPlayer, whose prepare, frame size, end and errors it reports.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.FileDescriptor;
import java.util.HashMap;
import java.util.Map;

import unnamed.StandInMedia;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int IJK_LOG_ERROR = 6;
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;

    public final Map<String, Object> options = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public StandInMedia media;
    public boolean prepared;
    public boolean released;
    public Surface surface;
    public int audioStreamType;
    public OnPreparedListener onPrepared;
    public OnCompletionListener onCompletion;
    /**
     * Like onInfo, this listener is stored but never called in the stub, whereas the library
     * reports buffering percentages and info events.
     */
    public OnBufferingUpdateListener onBufferingUpdate;
    public OnSeekCompleteListener onSeekComplete;
    public OnVideoSizeChangedListener onVideoSizeChanged;
    public OnErrorListener onError;
    public OnInfoListener onInfo;

    public IjkMediaPlayer(IjkLibLoader libLoader) {
    }

    public static void native_setLogLevel(int level) {
    }

    /**
     * Options are only kept in the options map under "category:name" and never affect playback,
     * whereas the library passes them on to its native player.
     */
    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setAudioStreamType(int streamType) {
        audioStreamType = streamType;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setDataSource(String path, Map<String, String> headers) {
        media = new StandInMedia(path);
    }

    public void setDataSource(FileDescriptor fd) {
        media = new StandInMedia(null);
    }

    public void prepareAsync() {
        if (media == null) {
            throw new IllegalStateException("no data source");
        }
        StandInMedia current = media;
        current.open(() -> {
            if (media != current || released) {
                return;
            }
            prepared = true;
            if (onPrepared != null) {
                onPrepared.onPrepared(this);
            }
            if (onVideoSizeChanged != null && current.getVideoWidth() > 0) {
                onVideoSizeChanged.onVideoSizeChanged(this, current.getVideoWidth(), current.getVideoHeight(), 1, 1);
            }
        }, () -> {
            if (onCompletion != null) {
                onCompletion.onCompletion(this);
            }
        }, () -> {
            if (media == current && !released && onError != null) {
                // Every failure is reported as MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_IO,
                // whereas the library passes on the native player's own codes.
                onError.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
            }
        });
    }

    public void start() {
        if (!prepared) {
            throw new IllegalStateException("not prepared");
        }
        media.play();
    }

    public void pause() {
        if (media != null) {
            media.pause();
        }
    }

    public void stop() {
        if (media != null) {
            media.stop();
        }
    }

    public void seekTo(long ms) {
        if (prepared) {
            media.seek(ms);
            handler.post(() -> {
                if (onSeekComplete != null) {
                    onSeekComplete.onSeekComplete(this);
                }
            });
        }
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? media.getPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? media.getDuration() : 0;
    }

    public MediaInfo getMediaInfo() {
        MediaInfo info = new MediaInfo();
        // Only the duration is set, in microseconds (2000 ms gives 2,000,000), whereas the library
        // also fills in the stream metadata.
        info.mMeta.mDurationUS = getDuration() * 1000;
        return info;
    }

    @Override
    public boolean isPlaying() {
        return media != null && media.isPlaying();
    }

    @Override
    public void reset() {
        if (media != null) {
            media.release();
        }
        media = null;
        prepared = false;
    }

    public void release() {
        reset();
        released = true;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
        onBufferingUpdate = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        onVideoSizeChanged = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }
}
