package unnamed;

/** The browser host as AttachFeatureConsumer sees it: takes a web window. */
public interface FeatureManager extends FeatureHost {
    void attachFeature(PlaybackFeature feature);
}
