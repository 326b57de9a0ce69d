/*
 * Fills the inherited profiles map with two keys, each mapped to a labelled entry that names a
 * model class.
 */
package unnamed;

public class Mag322ProfileRegistry extends ProfileRegistry {

    @Override
    public void registerProfiles() {
        profiles.put("generic", new ProfileRegistry.ProfileEntry("Generic", Mag322GenericModel.class));
        profiles.put("mag-322-2.20.07r2-pub-324", new ProfileRegistry.ProfileEntry("2.20.07r2-pub-324", Mag322Model22007r2.class));
    }
}
