package unnamed;

/** Provides the app settings row held by the settings holder. */
public final class ProfileSettingsFactory implements ValueProvider<ProfileSettings> {
    public final AppModule module;
    public final ValueProvider<AppConfigHolder> config;

    public ProfileSettingsFactory(AppModule module, ValueProvider<AppConfigHolder> config) {
        this.module = module;
        this.config = config;
    }

    @Override
    public ProfileSettings get() {
        return module.provideProfileSettings(config.get());
    }
}
