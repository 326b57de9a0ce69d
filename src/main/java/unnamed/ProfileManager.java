package unnamed;

import java.util.UUID;

/**
 * Creates new profiles: a fresh uuid and the default model; the caller stores them.
 */
public final class ProfileManager {

    public static Profile createProfile(String name) {
        Profile profile = new Profile();
        profile.setUuid(UUID.randomUUID().toString());
        profile.setName(name);
        profile.setStbModel("MAG250");
        return profile;
    }
}
