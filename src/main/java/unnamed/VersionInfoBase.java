package unnamed;

/** MAG254 models listed by ProviderDefaults. */
public abstract class VersionInfoBase extends Mag254Base {
    @Override
    public Class<? extends ProfileRegistry> getProfileClass() {
        return ProviderDefaults.class;
    }
}
