/*
 * Formats a media format's frame rate as a string by dividing its fps_num integer by its fps_den
 * integer. For 25 and 1 it returns "25.0".
 */
package unnamed;

import tv.danmaku.ijk.media.player.misc.IjkMediaFormat;

public class FpsMediaFormat extends IjkMediaFormat.a {
    public FpsMediaFormat(IjkMediaFormat inner) {
        super(null);
    }

    @Override
    public String a(IjkMediaFormat ijkMediaFormat) {
        String ret = null;
        int fps_num = ijkMediaFormat.getInteger("fps_num");
        int fps_den = ijkMediaFormat.getInteger("fps_den");
        // A zero or negative numerator or denominator yields null, which also avoids dividing by
        // zero.
        if (fps_num > 0 && fps_den > 0) {
            ret = String.valueOf(((float) fps_num) / ((float) fps_den));
        }
        return ret;
    }
}
