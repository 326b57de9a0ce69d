package unnamed;

/** MAG254 models listed by ProviderDefaults. */
public abstract class ProviderDefaultsBase extends Mag254Base {
    @Override
    public Class<? extends ProfileRegistry> getProfileClass() {
        return ProviderDefaults.class;
    }
}
