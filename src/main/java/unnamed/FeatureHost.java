package unnamed;

/** The browser host as ResultConsumer2 holds it (FeatureManager is its full form). */
public interface FeatureHost {}
