/*
 * Static helpers acting on a PlaybackTarget: noOp always throws UnsupportedOperationException, and
 * rejectSeek passes its three longs to target.update before throwing.
 */
package unnamed;

import java.util.List;

public final class SourceStubs {

    @Deprecated
    public static void noOp(PlaybackTarget target, long a, long b, long c) {
        throw new UnsupportedOperationException();
    }

    public static void rejectSeek(PlaybackTarget target, long a, long b, long c, List list, TrackFormat[] formats) {
        target.update(a, b, c);
        throw null;
    }

    public static void seekAndFail(PlaybackTarget target) {

    }
}
