package unnamed;

/** The page's epgManager object: the first commit gives it no calls of its own (see JavascriptBridge.__noSuchMethod__). */
public class EpgJsInterface extends JavascriptBridge {
    public EpgJsInterface(PlaybackFeature feature) {
        super(feature);
    }
}
