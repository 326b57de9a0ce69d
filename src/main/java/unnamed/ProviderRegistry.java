/*
 * Registers a single profile, "generic", backed by GenericProvider.
 */
package unnamed;

public class ProviderRegistry extends ProfileRegistry {
    @Override
    public void registerProfiles() {
        profiles.put("generic", new ProfileRegistry.ProfileEntry("Generic", GenericProvider.class));
    }
}
