/*
 * Maps each IJK media error to the resource id of its message. The fields hold ids, not text, so a
 * Context must resolve them before display.
 */
package unnamed;

import fyahrebrands.stb.tvclubisrael.R;

/** Messages of the IJK media errors. */
public final class PlayerStrings {
    public static final int MEDIA_ERROR_SERVER_DIED = R.string.media_error_server_died;
    public static final int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = R.string.media_error_not_valid_for_progressive_playback;
    public static final int MEDIA_ERROR_IO = R.string.media_error_io;
    public static final int MEDIA_ERROR_MALFORMED = R.string.media_error_malformed;
    public static final int MEDIA_ERROR_TIMED_OUT = R.string.media_error_timed_out;
    public static final int MEDIA_ERROR_UNSUPPORTED = R.string.media_error_unsupported;
    public static final int MEDIA_ERROR_UNKNOWN = R.string.media_error_unknown;
}
