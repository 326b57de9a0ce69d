// Stand-in for libVLC (org.videolan.libvlc), whose native library cannot load here: called members only.
// It hands its media's URL to Android's MediaPlayer and reports what that gives: opening, the
// elementary streams, the frame size, playing, the end, or an error.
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
            standIn.play();
            post(Event.Playing, 0);
            return;
        }
        state = 1;
        post(Event.Opening, 0);
        StandInMedia current = standIn;
        current.open(() -> {
            if (current != standIn || released) {
                return;
            }
            state = 3;
            android.media.MediaPlayer.TrackInfo[] tracks = current.getTracks();
            videoTrack = audioTrack = spuTrack = -1;
            for (int i = 0; i < tracks.length; i++) {
                int type = tracks[i].getTrackType();
                if (type == 1 && videoTrack < 0) videoTrack = i;
                if (type == 2 && audioTrack < 0) audioTrack = i;
                post(Event.ESAdded, type - 1);
            }
            if (current.getVideoWidth() > 0 && vout.layoutListener != null) {
                vout.layoutListener.onNewVideoLayout(vout, current.getVideoWidth(), current.getVideoHeight(),
                        current.getVideoWidth(), current.getVideoHeight(), 1, 1);
            }
            post(Event.LengthChanged, 0);
            current.play();
            post(Event.Playing, 0);
        }, this::onEnd, () -> {
            if (current == standIn && !released) {
                state = 7;
                post(Event.EncounteredError, 0);
            }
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
        return state == 3 || state == 4 ? standIn.getDuration() : 0;
    }

    public void setTime(long time) {
        if (standIn != null) {
            standIn.seek(time);
        }
    }

    public TrackDescription[] getVideoTracks() {
        return tracks(1);
    }

    public TrackDescription[] getAudioTracks() {
        return tracks(2);
    }

    public TrackDescription[] getSpuTracks() {
        return tracks(3);
    }

    /** "Disable" and the media's tracks of a MediaPlayer.TrackInfo type (subtitles: 3 and 4), ids their indexes. */
    TrackDescription[] tracks(int type) {
        if (state != 3 && state != 4) {
            return null;
        }
        java.util.List<TrackDescription> list = new java.util.ArrayList<>();
        list.add(new TrackDescription(-1, "Disable"));
        android.media.MediaPlayer.TrackInfo[] all = standIn.getTracks();
        for (int i = 0; i < all.length; i++) {
            int t = all[i].getTrackType();
            if (t == type || (type == 3 && t == 4)) {
                list.add(new TrackDescription(i, "Track " + list.size() + " - [" + all[i].getLanguage() + "]"));
            }
        }
        return list.toArray(new TrackDescription[0]);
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
                // Only records the id and posts ESSelected, so the media keeps playing the same
                // stream, whereas libVLC switches the playing track.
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
            standIn.release();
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

        /**
         * The rest of this class returns fixed values: buffering is always 100, seekable and
         * pausable always true, the changed length, position, time and stream id always 0, and the
         * video output count 1. libVLC reads these from the event it delivers.
         */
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
            return 0;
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
        public OnNewVideoLayoutListener layoutListener;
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
            layoutListener = listener;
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
