// Stand-in for IJK player's (tv.danmaku.ijk.media.player.misc) IjkMediaFormat: called members only.
package tv.danmaku.ijk.media.player.misc;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaFormat {
    public final Map<String, Integer> values = new HashMap<>();

    public int getInteger(String key) {
        Integer value = values.get(key);
        return value == null ? 0 : value;
    }

    /** A formatter of one format property. */
    public abstract static class a {
        public a(Object unused) {
        }

        public abstract String a(IjkMediaFormat format);
    }
}
