package unnamed;

/** The browser host as AttachFeatureConsumer holds it (FeatureManager is its full form). */
public interface FeatureHost {}
