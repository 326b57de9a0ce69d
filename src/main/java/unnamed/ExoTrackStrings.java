package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Locale;

/** Texts for the ExoPlayer track log and the track list. */
public final class ExoTrackStrings {

    public static String formatTime(long timeMs) {
        return timeMs == By.TIME_UNSET ? "?" : String.format(Locale.US, "%.2f", timeMs / 1000f);
    }

    public static String getAdaptiveSupportString(int trackCount, int adaptiveSupport) {
        if (trackCount < 2) {
            return "N/A";
        }
        switch (adaptiveSupport) {
            case 16:
                return "YES";
            case 8:
                return "YES_NOT_SEAMLESS";
            default:
                return "NO";
        }
    }

    public static String getStatusString(boolean enabled) {
        return enabled ? "[X]" : "[ ]";
    }

    public static String getTrackStatusString(DG selection, TrackGroup group, int trackIndex) {
        return getStatusString(selection != null && ((uG) selection).a == group && ((uG) selection).a(trackIndex) != -1);
    }

    public static String getFormatSupportString(int formatSupport) {
        switch (formatSupport) {
            case 4:
                return "YES";
            case 3:
                return "NO_EXCEEDS_CAPABILITIES";
            case 2:
                return "NO_UNSUPPORTED_DRM";
            case 1:
                return "NO_UNSUPPORTED_TYPE";
            default:
                return "NO";
        }
    }

    /** The track's name in the lists: its language and size or MIME type. */
    public static String getTrackLabel(Format format) {
        String language = format.A == null || "und".equals(format.A) ? "" : new Locale(format.A).getDisplayLanguage();
        String detail = format.n > 0 ? format.n + "x" + format.o : format.i;
        return language.isEmpty() ? String.valueOf(detail) : language + ", " + detail;
    }

    /** Format support (0..4) as a track support level: 0 supported, -1 not. */
    public static int toSupportLevel(int formatSupport) {
        return formatSupport == 4 ? 0 : -1;
    }
}
