package unnamed;

import android.content.Context;

/** Provides the application name that the analytics tracker reports. */
public final class BaseUrlFactory implements ValueProvider<String> {
    public final AppModule module;
    public final ValueProvider<Context> context;

    public BaseUrlFactory(AppModule module, ValueProvider<Context> context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public String get() {
        return module.provideAppName(context.get());
    }
}
