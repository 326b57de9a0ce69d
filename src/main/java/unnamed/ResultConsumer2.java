package unnamed;

import java.util.function.Consumer;

/**
 * Casts each accepted value to PlaybackFeature and hands it to the host's attachFeature.
 */
public final class ResultConsumer2 implements Consumer {
    private final FeatureHost target;

    @Override
    public final void accept(Object value) {
        ((FeatureManager) this.target).attachFeature((PlaybackFeature) value);
    }

    public ResultConsumer2(FeatureHost host) {
        this.target = host;
    }
}
