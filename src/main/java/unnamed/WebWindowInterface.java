package unnamed;

/** The page's stbWebWindow object: the first commit gives it no calls of its own (see JavascriptBridge.__noSuchMethod__). */
public class WebWindowInterface extends JavascriptBridge {
    public WebWindowInterface(PlaybackFeature feature) {
        super(feature);
    }
}
