package unnamed;

/** The page's stbStorage object: the first commit gives it no calls of its own (see JavascriptBridge.__noSuchMethod__). */
public class StorageJsInterface extends JavascriptBridge {
    public StorageJsInterface(PlaybackFeature feature) {
        super(feature);
    }
}
