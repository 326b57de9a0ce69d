package unnamed;

public class ProviderDefaults extends Mag254ProfileRegistry {

    /**
     * Registers only the "generic" profile.
     */
    @Override
    public void registerProfiles() {
        profiles.put("generic", new ProfileRegistry.ProfileEntry("Generic", ProviderDefaultsModel.class));
    }
}
