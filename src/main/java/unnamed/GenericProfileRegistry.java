/*
 * Registers one profile under the key "generic", labelled "Generic" and bound to
 * Release216Info.class.
 */
package unnamed;

public class GenericProfileRegistry extends ProfileRegistry {
    @Override
    public void registerProfiles() {
        this.profiles.put("generic", new ProfileRegistry.ProfileEntry("Generic", Release216Info.class));
    }
}
