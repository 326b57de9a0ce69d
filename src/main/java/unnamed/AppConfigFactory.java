/*
 * Builds a fresh AppConfig on every get() from the context and database providers, with no
 * caching; AppModuleComponentImpl wraps it in Memoizer.memoize to share one.
 */
package unnamed;

import android.content.Context;

/** Loads the settings holder from the database. */
public final class AppConfigFactory implements ValueProvider<AppConfig> {
    public final ValueProvider<Context> context;
    public final ValueProvider<DatabaseHolder> database;

    public AppConfigFactory(ValueProvider<Context> context, ValueProvider<DatabaseHolder> database) {
        this.context = context;
        this.database = database;
    }

    @Override
    public AppConfig get() {
        // Constructing AppConfig loads the settings row and the profile, so each call reads the
        // database.
        return new AppConfig(context.get(), database.get());
    }
}
