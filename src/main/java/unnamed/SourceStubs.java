package unnamed;

import java.util.List;

public final class SourceStubs {

    /**
     * This method always throws UnsupportedOperationException.
     */
    @Deprecated
    public static void noOp(PlaybackTarget target, long foo2, long foo3, long foo4) {
        throw new UnsupportedOperationException();
    }

    /**
     * Passes the first three values to target.update, then throw null raises NullPointerException.
     */
    public static void rejectSeek(PlaybackTarget target, long foo1, long foo2, long foo3, List foo4, TrackFormat[] foo5) {
        target.update(foo1, foo2, foo3);
        throw null;
    }

    public static void seekAndFail(PlaybackTarget target) {

    }
}
