/*
 * Plays the current URL through libmpv. start destroys any previous mpv instance, creates a new
 * one, applies the stored options, then inits, registers for events, attaches the surface and
 * issues loadfile. The created flag guards native calls that need an instance, and loaded turns
 * true only on MPV_EVENT_FILE_LOADED, gating seek, duration, resume and isPlaying. event turns mpv
 * events into numeric player states; release undoes create and is called by both start and stop.
 */
package unnamed;

import android.view.Surface;

import java.util.List;

import is.xyz.mpv.MPVLib;

/**
 * The "mpv" engine, on libmpv. Each play reads the mpv settings (the first row, which the mpv
 * settings screen stores) into libmpv's options.
 */
public class MpvPlayerFactory extends BasePlayer implements MPVLib.EventObserver {
    public boolean created;
    public boolean loaded;

    public MpvPlayerFactory(PlayerConfig playerConfig) {
        super(playerConfig);
    }

    @Override
    public void start() {
        String url = getCurrentUrl();
        // An empty URL sets state 5 and never creates an mpv instance.
        if (url.isEmpty()) {
            setState(5);
            return;
        }
        // The previous instance is destroyed and its observer removed before a new one is created.
        release();
        MPVLib.create(getContext());
        created = true;
        List<MpvPlayerSettings> rows = ((AppConfig) settings).databaseManager.loadAll(MpvPlayerSettings.class);
        if (!rows.isEmpty()) {
            MpvPlayerSettings mpv = rows.get(0);
            // Options must be set before MPVLib.init; Boolean.TRUE.equals makes a null setting
            // count as off.
            MPVLib.setOptionString("hwdec", Boolean.TRUE.equals(mpv.getHardwareDecoding()) ? "mediacodec" : "no");
            MPVLib.setOptionString("interpolation", Boolean.TRUE.equals(mpv.getVideoInterpolation()) ? "yes" : "no");
            MPVLib.setOptionString("gpu-debug", Boolean.TRUE.equals(mpv.getGpuDebug()) ? "yes" : "no");
            MPVLib.setOptionString("vd-lavc-fast", Boolean.TRUE.equals(mpv.getVideoFastDecode()) ? "yes" : "no");
            // A string option is applied only when it is set and non-empty; otherwise mpv keeps
            // its own default.
            String[][] named = {{"deband", mpv.getVideoDebanding()}, {"video-sync", mpv.getVideoSync()},
                    {"scale", mpv.getVideoScale()}, {"dscale", mpv.getVideoDownscale()}, {"tscale", mpv.getVideoTscale()}};
            for (String[] option : named) {
                if (option[1] != null && !option[1].isEmpty()) {
                    MPVLib.setOptionString(option[0], option[1]);
                }
            }
        }
        MPVLib.init();
        MPVLib.addObserver(this);
        // The surface is attached only if a holder exists and its surface is valid; otherwise
        // setSurface attaches one later, since created is already true.
        if (surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            MPVLib.attachSurface(surfaceHolder.getSurface());
        }
        MPVLib.setPropertyBoolean("mute", muted);
        // loaded is cleared before loadfile, so an end event that arrives before loading finishes
        // counts as a failure.
        loaded = false;
        setState(13);
        MPVLib.command(new String[]{"loadfile", url});
    }

    @Override
    public void event(int eventId) {
        switch (eventId) {
            case MPVLib.mpvEventId.MPV_EVENT_FILE_LOADED:
                loaded = true;
                Integer width = MPVLib.getPropertyInt("width");
                // The layout is recomputed on the main handler only when mpv reports a positive
                // width.
                if (width != null && width > 0) {
                    videoLayout.videoWidth = width;
                    videoLayout.videoHeight = MPVLib.getPropertyInt("height");
                    mainHandler.post(this::computeVideoLayout);
                }
                setState(2);
                break;
            case MPVLib.mpvEventId.MPV_EVENT_END_FILE:
                // An end before the file loaded is a failure to open it.
                setState(loaded ? 1 : 6);
                // loaded is cleared after the end state is chosen, because that choice reads its
                // old value.
                loaded = false;
                break;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (created) {
            MPVLib.attachSurface(surface);
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            MPVLib.setPropertyBoolean("pause", true);
            setState(4);
        }
    }

    @Override
    public void resume() {
        // Resume acts only on a loaded file in state 4, the state pause sets.
        if (loaded && state == 4) {
            MPVLib.setPropertyBoolean("pause", false);
            setState(2);
        }
    }

    @Override
    public void stop() {
        super.stop();
        release();
    }

    @Override
    public void release() {
        if (created) {
            MPVLib.removeObserver(this);
            MPVLib.detachSurface();
            MPVLib.destroy();
            created = false;
            loaded = false;
        }
    }

    @Override
    public void seekTo(long positionMs) {
        if (loaded) {
            // mpv seeks in seconds, so milliseconds are divided by 1000.0; 90500 ms becomes 90.5.
            MPVLib.command(new String[]{"seek", String.valueOf(positionMs / 1000.0), "absolute"});
        }
    }

    @Override
    public long getCurrentPosition() {
        Double seconds = created ? MPVLib.getPropertyDouble("time-pos") : null;
        // Seconds become truncated milliseconds, so 12.3456 s gives 12345; with no instance or no
        // value the position is 0.
        return seconds == null ? 0 : (long) (seconds * 1000);
    }

    @Override
    public long getDuration() {
        Double seconds = loaded ? MPVLib.getPropertyDouble("duration") : null;
        return seconds == null ? 0 : (long) (seconds * 1000);
    }

    @Override
    public boolean isPlaying() {
        return loaded && !MPVLib.getPropertyBoolean("pause");
    }

    @Override
    public boolean supportsMute() {
        return true;
    }

    @Override
    public void setMute(boolean muted) {
        // The flag is passed to the superclass even with no instance; start applies the muted
        // field to each new instance.
        super.setMute(muted);
        if (created) {
            MPVLib.setPropertyBoolean("mute", muted);
        }
    }
}
