// Stand-in for libVLC (org.videolan.libvlc), whose native library cannot load here: called members only.
// It decodes nothing: play() goes through opening, elementary streams, playing and the end of its
// media's URL, or an error when that URL cannot be opened.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import unnamed.StandInMedia;

public class MediaPlayer extends VLCObject {
    public final LibVLC libVLC;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Vout vout = new Vout();
    public EventListener listener;
    public Media media;
    public StandInMedia standIn;
    /** libvlc_state_t: 0 nothing, 1 opening, 3 playing, 4 paused, 5 stopped, 6 ended, 7 error. */
    public int state;
    public int videoTrack = -1, audioTrack = -1, spuTrack = -1;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void updateVideoSurfaces() {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(Media media) {
        this.media = media;
        standIn = new StandInMedia(media.uri == null ? null : media.uri.toString());
    }

    public void play() {
        if (standIn == null) {
            return;
        }
        if (state == 4) {
            state = 3;
            standIn.play(this::onEnd);
            post(Event.Playing, 0);
            return;
        }
        state = 1;
        post(Event.Opening, 0);
        StandInMedia current = standIn;
        handler.post(() -> {
            if (current != standIn || released) {
                return;
            }
            if (!current.canOpen()) {
                state = 7;
                post(Event.EncounteredError, 0);
                return;
            }
            videoTrack = 0;
            audioTrack = 1;
            state = 3;
            post(Event.ESAdded, 0);
            post(Event.ESAdded, 1);
            post(Event.ESAdded, 2);
            post(Event.LengthChanged, 0);
            current.play(this::onEnd);
            post(Event.Playing, 0);
        });
    }

    void onEnd() {
        state = 6;
        post(Event.EndReached, 0);
    }

    void post(int type, int esType) {
        if (listener != null) {
            listener.onEvent(new Event(type, esType));
        }
    }

    public void pause() {
        if (state == 3) {
            standIn.pause();
            state = 4;
            post(Event.Paused, 0);
        }
    }

    public void stop() {
        if (standIn != null && state != 5) {
            standIn.stop();
            state = 5;
            post(Event.Stopped, 0);
        }
    }

    public boolean isPlaying() {
        return state == 3;
    }

    public int getPlayerState() {
        return state;
    }

    public long getTime() {
        return standIn == null || state == 1 ? 0 : standIn.getPosition();
    }

    public long getLength() {
        return state == 3 || state == 4 ? StandInMedia.DURATION_MS : 0;
    }

    public void setTime(long time) {
        if (standIn != null) {
            standIn.seek(time);
        }
    }

    public TrackDescription[] getVideoTracks() {
        return state == 3 || state == 4 ? new TrackDescription[]{new TrackDescription(-1, "Disable"), new TrackDescription(0, "Track 1")} : null;
    }

    public TrackDescription[] getAudioTracks() {
        return state == 3 || state == 4 ? new TrackDescription[]{new TrackDescription(-1, "Disable"),
                new TrackDescription(1, "Track 1 - [English]"), new TrackDescription(2, "Track 2 - [Deutsch]")} : null;
    }

    public TrackDescription[] getSpuTracks() {
        return state == 3 || state == 4 ? new TrackDescription[]{new TrackDescription(-1, "Disable"), new TrackDescription(3, "Track 1 - [English]")} : null;
    }

    public int getVideoTrack() {
        return videoTrack;
    }

    public int getAudioTrack() {
        return audioTrack;
    }

    public int getSpuTrack() {
        return spuTrack;
    }

    public boolean setVideoTrack(int index) {
        return select(getVideoTracks(), index, 0);
    }

    public boolean setAudioTrack(int index) {
        return select(getAudioTracks(), index, 1);
    }

    public boolean setSpuTrack(int index) {
        return select(getSpuTracks(), index, 2);
    }

    boolean select(TrackDescription[] tracks, int id, int type) {
        if (tracks == null) {
            return false;
        }
        for (TrackDescription track : tracks) {
            if (track.id == id) {
                if (type == 0) videoTrack = id;
                else if (type == 1) audioTrack = id;
                else spuTrack = id;
                post(Event.ESSelected, type);
                return true;
            }
        }
        return false;
    }

    @Override
    public void release() {
        if (standIn != null) {
            standIn.stop();
        }
        super.release();
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class Event {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int PositionChanged = 0x10c;
        public static final int LengthChanged = 0x111;
        public static final int ESAdded = 0x114;
        public static final int ESDeleted = 0x115;
        public static final int ESSelected = 0x116;

        public final int type;
        public final int esType;

        public Event(int type, int esType) {
            this.type = type;
            this.esType = esType;
        }

        public float getBuffering() {
            return 100f;
        }

        public int getEsChangedType() {
            return esType;
        }

        public int getEsChangedID() {
            return 0;
        }

        public boolean getSeekable() {
            return true;
        }

        public boolean getPausable() {
            return true;
        }

        public long getLengthChanged() {
            return StandInMedia.DURATION_MS;
        }

        public float getPositionChanged() {
            return 0;
        }

        public long getTimeChanged() {
            return 0;
        }

        public int getVoutCount() {
            return 1;
        }
    }

    /** The video output: remembers its view, surface, callbacks and window size. */
    public static class Vout implements IVLCVout {
        public SurfaceView view;
        public Surface surface;
        public Callback callback;
        public boolean attached;
        public int width, height;

        @Override
        public void setVideoView(SurfaceView view) {
            this.view = view;
        }

        @Override
        public void setVideoSurface(Surface surface, SurfaceHolder holder) {
            this.surface = surface;
        }

        @Override
        public void addCallback(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void attachViews(OnNewVideoLayoutListener listener) {
            attached = true;
            if (callback != null) {
                callback.onSurfacesCreated(this);
            }
        }

        @Override
        public void detachViews() {
            if (attached && callback != null) {
                callback.onSurfacesDestroyed(this);
            }
            attached = false;
        }

        @Override
        public boolean areViewsAttached() {
            return attached;
        }

        @Override
        public void setWindowSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
