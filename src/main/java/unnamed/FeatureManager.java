package unnamed;

/** The browser host as ResultConsumer2 sees it: takes a web window. */
public interface FeatureManager extends FeatureHost {
    void attachFeature(PlaybackFeature feature);
}
