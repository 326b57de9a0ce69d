package unnamed;

public class ProviderRegistry extends ModelRegistry {
    @Override
    public void registerProviders() {
        // The only provider registered here, under the key "generic".
        entries.put("generic", new ProviderCatalog.ProfileEntry("Generic", GenericProvider.class));
    }
}
