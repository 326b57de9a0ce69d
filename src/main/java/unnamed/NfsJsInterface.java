package unnamed;

/** The page's stbNfs object: the first commit gives it no calls of its own (see JavascriptBridge.__noSuchMethod__). */
public class NfsJsInterface extends JavascriptBridge {
    public NfsJsInterface(PlaybackFeature feature) {
        super(feature);
    }
}
