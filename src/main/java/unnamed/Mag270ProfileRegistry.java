package unnamed;

/** The MAG270 and MAG275 models. */
public class Mag270ProfileRegistry extends ProfileRegistry {
    @Override
    public void registerProfiles() {
        profiles.put("generic", new ProfileEntry("Generic", Mag270Model.class));
    }
}
