// Stand-in for ExoPlayer 2.10: Util, its members under the short names the code calls. Called members only.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import java.util.Locale;

public final class Util {
    public static final int a = Build.VERSION.SDK_INT;

    /** The upper-case country code of the device. */
    public static String a(Context context) {
        return Locale.getDefault().getCountry().toUpperCase(Locale.US);
    }

    public static boolean a(Uri uri) {
        String scheme = uri.getScheme();
        return scheme == null || "file".equals(scheme);
    }

    public static Looper a() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static boolean a(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    /** 0 DASH, 1 SmoothStreaming, 2 HLS, 3 other, from the extension (or the one given). */
    public static int a(Uri uri, String overrideExtension) {
        String path = overrideExtension == null || overrideExtension.isEmpty()
                ? String.valueOf(uri.getLastPathSegment()) : "." + overrideExtension;
        path = path.toLowerCase(Locale.US);
        if (path.endsWith(".mpd")) {
            return 0;
        } else if (path.endsWith(".m3u8")) {
            return 2;
        } else if (path.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
            return 1;
        }
        return 3;
    }
}
