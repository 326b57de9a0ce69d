package unnamed;

import android.content.Context;

/** MultiDex's role: the classes are in one dex here (and the platform loads all dexes), so nothing to do. */
public final class DexSupport {

    public static void install(Context context) {
    }
}
