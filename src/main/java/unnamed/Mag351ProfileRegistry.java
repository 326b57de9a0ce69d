package unnamed;

/** The MAG351 and MAG352 models. */
public class Mag351ProfileRegistry extends ProfileRegistry {
    @Override
    public void registerProfiles() {
        profiles.put("generic", new ProfileEntry("Generic", Mag351Model.class));
    }
}
