/*
 * Consumer that attaches each accepted PlaybackFeature to its host, which must be a
 * FeatureManager; other types fail the casts.
 */
package unnamed;

import java.util.function.Consumer;

public final class AttachFeatureConsumer implements Consumer {
    private final FeatureHost target;

    @Override
    public final void accept(Object value) {
        ((FeatureManager) this.target).attachFeature((PlaybackFeature) value);
    }

    public AttachFeatureConsumer(FeatureHost host) {
        this.target = host;
    }
}
