/*
 * Builds a new UpdateManager on every get(). Each of the four providers is asked at that moment,
 * in the order api, database, settings, config, and what it returns goes straight into the
 * constructor in that order.
 */
package unnamed;

/** Builds the update manager. */
public final class UpdateManagerFactory implements ValueProvider<UpdateManager> {
    public final ValueProvider<UpdateApi> api;
    public final ValueProvider<DatabaseHolder> database;
    public final ValueProvider<ProfileSettings> settings;
    public final ValueProvider<AppConfigHolder> config;

    public UpdateManagerFactory(ValueProvider<UpdateApi> api, ValueProvider<DatabaseHolder> database, ValueProvider<ProfileSettings> settings,
                                ValueProvider<AppConfigHolder> config) {
        this.api = api;
        this.database = database;
        this.settings = settings;
        this.config = config;
    }

    @Override
    public UpdateManager get() {
        return new UpdateManager(api.get(), database.get(), settings.get(), config.get());
    }
}
