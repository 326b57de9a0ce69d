/*
 * Provider that builds a new PathResolver on each get from the current values of its context and
 * settings providers.
 */
package unnamed;

import android.content.Context;

/** Builds the path resolver. */
public final class PathResolverFactory implements ValueProvider<PathResolver> {
    public final ValueProvider<Context> context;
    public final ValueProvider<ProfileSettings> settings;

    public PathResolverFactory(ValueProvider<Context> context, ValueProvider<ProfileSettings> settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public PathResolver get() {
        // Nothing is cached here; both inner providers are asked again on every call.
        return new PathResolver(context.get(), settings.get());
    }
}
