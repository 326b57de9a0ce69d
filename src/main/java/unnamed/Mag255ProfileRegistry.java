/*
 * Only the "generic" profile exists, backed by the settings-driven Mag255Model.
 */
package unnamed;

/** The MAG255 models. */
public class Mag255ProfileRegistry extends ProfileRegistry {
    @Override
    public void registerProfiles() {
        profiles.put("generic", new ProfileEntry("Generic", Mag255Model.class));
    }
}
