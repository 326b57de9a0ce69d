package unnamed;

/** The page's stbWebBrowserSurface0 object: the first commit gives it no calls of its own (see JavascriptBridge.__noSuchMethod__). */
public class WebBrowserSurfaceBridge extends JavascriptBridge {
    public WebBrowserSurfaceBridge(PlaybackFeature feature) {
        super(feature);
    }
}
