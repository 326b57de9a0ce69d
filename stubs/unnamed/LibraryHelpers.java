/*
 * Every helper here does nothing or returns a fixed value: the argument and null checks never
 * throw and pass their input back, reads and decoders give 0 or null, and the log and report calls
 * drop what they are given.
 */
package unnamed;

// Stands in for the static helpers of the ad, GMS and ExoPlayer SDKs that the orphan library internals call through
// ActivityLauncher (which extends this): plainest form, trivial returns.
public class LibraryHelpers {
    public static void checkArgument(boolean condition) {}

    public static <T> T requireNonNull(T value) {
        return value;
    }

    public static <T> T checkNotNull(T value) {
        return value;
    }

    public static void warn(String message) {}

    public static void onAlertHidden(Object options, boolean animated) {}

    public static void logError(String message) {}

    public static void logError(ErrorKind kind, String message) {}

    public static void logException(Throwable t) {}

    public static void reportError(String message) {}

    public static void reportError(Throwable t) {}

    public static void reportException(Throwable t) {}

    public static long hashString(String s) {
        return 0;
    }

    public static void ensureInitialized() {}

    public static double computeScore(String packageName) {
        return 0;
    }

    public static String[] loadEntries(String prefsKey) {
        return null;
    }

    public static Object decodeMessage(MessageParser parser, String encoded) {
        return null;
    }

    public static int validateHeader(android.os.Parcel parcel) {
        return 0;
    }

    public static int validateObjectHeader(android.os.Parcel parcel) {
        return 0;
    }

    public static void ensureAtEnd(android.os.Parcel parcel, int end) {}

    public static void skipField(android.os.Parcel parcel, int header) {}

    public static void skipUnknownField(android.os.Parcel parcel, int header) {}

    public static int readInt(android.os.Parcel parcel, int header) {
        return 0;
    }

    public static long readLong(android.os.Parcel parcel, int header) {
        return 0;
    }

    public static String readString(android.os.Parcel parcel, int header) {
        return null;
    }

    public static String createString(android.os.Parcel parcel, int header) {
        return null;
    }

    public static android.os.Parcelable readParcelable(android.os.Parcel parcel, int header, android.os.Parcelable.Creator<?> creator) {
        return null;
    }

    public static <T> java.util.ArrayList<T> readTypedList(android.os.Parcel parcel, int header, android.os.Parcelable.Creator<T> creator) {
        return null;
    }
}
