/*
 * The "generic" key is the only one, and it resolves to the fixed 2.20.05 build.
 */
package unnamed;

/** The MAG256 models. */
public class Mag256ProfileRegistry extends ProfileRegistry {
    @Override
    public void registerProfiles() {
        profiles.put("generic", new ProfileEntry("Generic", Mag256Model22005.class));
    }
}
