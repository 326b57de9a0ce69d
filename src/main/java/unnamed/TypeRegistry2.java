/*
 * Registers a single profile, key "generic", labelled Generic and backed by Mag250GenericModel.
 */
package unnamed;

public class TypeRegistry2 extends ProfileRegistry {
    
    @Override
    public void registerProfiles() {
        profiles.put("generic", new ProfileRegistry.ProfileEntry("Generic", Mag250GenericModel.class));
    }
}
