package unnamed;

/** The page's timeShift object: the first commit gives it no calls of its own (see JavascriptBridge.__noSuchMethod__). */
public class TimeShiftJsInterface extends JavascriptBridge {
    public TimeShiftJsInterface(PlaybackFeature feature) {
        super(feature);
    }
}
