// Stand-in for ExoPlayer's constants class C: the constants and the helper its orphan callers use.
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final long MICROS_PER_SECOND = 1000000L;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int BUFFER_FLAG_KEY_FRAME = 1;

    // plainest form, as its one (orphan) caller needs
    public static long msToUs(long timeMs) {
        return 0;
    }
}
