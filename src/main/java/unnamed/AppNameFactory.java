/*
 * Supplies the application name by passing the context provider's value to
 * AppModule.provideAppName on every get(), which reads the string resource anew each time.
 */
package unnamed;

import android.content.Context;

/** Provides the application name that the analytics tracker reports. */
public final class AppNameFactory implements ValueProvider<String> {
    public final AppModule module;
    public final ValueProvider<Context> context;

    public AppNameFactory(AppModule module, ValueProvider<Context> context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public String get() {
        return module.provideAppName(context.get());
    }
}
