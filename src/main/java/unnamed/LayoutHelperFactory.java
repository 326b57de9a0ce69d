/*
 * Builds a new LayoutHelperImpl on every get(), taking the context and holder that the two
 * providers supply at that moment.
 */
package unnamed;

import android.content.Context;

/** Builds the main screen's layout helper. */
public final class LayoutHelperFactory implements ValueProvider<LayoutHelper> {
    public final ValueProvider<Context> context;
    public final ValueProvider<ContextHolder> holder;

    public LayoutHelperFactory(ValueProvider<Context> context, ValueProvider<ContextHolder> holder) {
        this.context = context;
        this.holder = holder;
    }

    @Override
    public LayoutHelper get() {
        // There is no caching, so each call yields a separate helper with no activity attached.
        return new LayoutHelperImpl(context.get(), holder.get());
    }
}
