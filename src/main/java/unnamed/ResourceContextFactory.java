/*
 * Supplies a new ResourceContext on each get, around the context its provider returns at that
 * moment.
 */
package unnamed;

import android.content.Context;

/** Provides the helpers' context holder. */
public final class ResourceContextFactory implements ValueProvider<ResourceContext> {
    public final ValueProvider<Context> context;

    public ResourceContextFactory(ValueProvider<Context> context) {
        this.context = context;
    }

    @Override
    public ResourceContext get() {
        return new ResourceContext(context.get());
    }
}
