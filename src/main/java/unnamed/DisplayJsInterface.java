package unnamed;

/** The page's stbDisplayManager object: the first commit gives it no calls of its own (see JavascriptBridge.__noSuchMethod__). */
public class DisplayJsInterface extends JavascriptBridge {
    public DisplayJsInterface(PlaybackFeature feature) {
        super(feature);
    }
}
