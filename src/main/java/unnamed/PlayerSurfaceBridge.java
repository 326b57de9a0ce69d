package unnamed;

/** The page's stbPlayerSurface0 object: the first commit gives it no calls of its own (see JavascriptBridge.__noSuchMethod__). */
public class PlayerSurfaceBridge extends JavascriptBridge {
    public PlayerSurfaceBridge(PlaybackFeature feature) {
        super(feature);
    }
}
