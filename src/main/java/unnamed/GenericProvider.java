package unnamed;

/** The generic model of ProviderRegistry: the values of 0.2.16-234. */
public class GenericProvider extends Release216Info {
    @Override
    public Class<? extends ProfileRegistry> getProfileClass() {
        return ProviderRegistry.class;
    }
}
