/*
 * Registers two profiles, "generic" and one named build, and both resolve to the same firmware
 * values.
 */
package unnamed;

public class Mag254ProfileRegistry extends ProfileRegistry {
    @Override
    public void registerProfiles() {
        this.profiles.put("generic", new ProfileEntry("Generic", Mag254GenericModel.class));
        this.profiles.put("mag-254-0.2.18-r23-pub-254", new ProfileEntry("0.2.18-r23-pub-254", Mag254Model0218r23.class));
    }
}
