// Stand-in for libmpv's Android binding (is.xyz.mpv.MPVLib), whose native library cannot be had here:
// called members only. Options and properties are kept by name; "loadfile" hands the file to Android's
// MediaPlayer (StandInMedia), whose start, load, end and errors come back as mpv events.
package is.xyz.mpv;

import android.content.Context;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StandInMedia;

public class MPVLib {
    static final Map<String, String> properties = new HashMap<>();
    static final List<EventObserver> observers = new ArrayList<>();
    static StandInMedia media;

    public static void create(Context context) {
        destroy();
    }

    public static void init() {
    }

    public static void destroy() {
        if (media != null) {
            media.release();
            media = null;
        }
        properties.clear();
        observers.clear();
    }

    /**
     * Does nothing with the surface, whereas libmpv renders video into it.
     */
    public static void attachSurface(Surface surface) {
    }

    public static void detachSurface() {
    }

    /**
     * Always returns 0 and keeps the value as a property, whereas libmpv checks the option and
     * returns an error code when it fails.
     */
    public static int setOptionString(String name, String value) {
        properties.put(name, value);
        return 0;
    }

    /** "loadfile URL" and "seek SECONDS absolute". */
    public static void command(String[] cmd) {
        // Commands other than loadfile and seek are ignored. Seek treats its target as absolute
        // whatever flag follows, whereas mpv's seek is relative by default.
        if ("loadfile".equals(cmd[0])) {
            if (media != null) {
                media.release();
            }
            StandInMedia current = new StandInMedia(cmd[1]);
            media = current;
            setPropertyBoolean("mute", getPropertyBoolean("mute"));
            event(mpvEventId.MPV_EVENT_START_FILE);
            current.open(() -> {
                if (media == current) {
                    if (!"yes".equals(properties.get("pause"))) {
                        current.play();
                    }
                    event(mpvEventId.MPV_EVENT_FILE_LOADED);
                }
            }, () -> event(mpvEventId.MPV_EVENT_END_FILE), () -> {
                if (media == current) {
                    event(mpvEventId.MPV_EVENT_END_FILE);
                }
            });
        } else if ("seek".equals(cmd[0]) && media != null) {
            media.seek((long) (Double.parseDouble(cmd[1]) * 1000));
        }
    }

    static void event(int id) {
        for (EventObserver observer : new ArrayList<>(observers)) {
            observer.event(id);
        }
    }

    public static Integer getPropertyInt(String property) {
        if (media != null && ("width".equals(property) || "height".equals(property))) {
            return "width".equals(property) ? media.getVideoWidth() : media.getVideoHeight();
        }
        String value = properties.get(property);
        return value == null ? null : Integer.valueOf(value);
    }

    /** "duration" and "time-pos" in seconds, from the media. */
    public static Double getPropertyDouble(String property) {
        if (media == null || !media.prepared) {
            return null;
        }
        return ("duration".equals(property) ? media.getDuration() : media.getPosition()) / 1000.0;
    }

    public static Boolean getPropertyBoolean(String property) {
        return "yes".equals(properties.get(property));
    }

    /** "pause" pauses or plays the media, "mute" silences it; others are kept. */
    public static void setPropertyBoolean(String property, Boolean value) {
        properties.put(property, value ? "yes" : "no");
        if (media != null && "pause".equals(property)) {
            if (value) {
                media.pause();
            } else {
                media.play();
            }
        } else if (media != null && "mute".equals(property)) {
            media.setVolume(value ? 0f : 1f);
        }
    }

    public static String getPropertyString(String property) {
        return properties.get(property);
    }

    public static void addObserver(EventObserver observer) {
        observers.add(observer);
    }

    public static void removeObserver(EventObserver observer) {
        observers.remove(observer);
    }

    public interface EventObserver {
        void event(int eventId);
    }

    public static class mpvEventId {
        public static final int MPV_EVENT_START_FILE = 6;
        public static final int MPV_EVENT_END_FILE = 7;
        public static final int MPV_EVENT_FILE_LOADED = 8;
    }
}
