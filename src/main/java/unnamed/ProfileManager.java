package unnamed;

import java.lang.reflect.Field;
import java.util.UUID;

/**
 * Creates new profiles: a fresh uuid, the default model and a value for every flag and number
 * (false, 0) and for the URL and CSS patch list (empty), which the portal code reads unboxed;
 * the caller stores them.
 */
public final class ProfileManager {

    public static Profile createProfile(String name) {
        Profile profile = new Profile();
        try {
            for (Field field : Profile.class.getFields()) {
                if (field.getType() == Boolean.class) field.set(profile, Boolean.FALSE);
                else if (field.getType() == Integer.class) field.set(profile, 0);
            }
        } catch (IllegalAccessException e) {
            AppLog.error(e);
        }
        profile.setPortalUrl("");
        profile.setApplyCssPatches("");
        profile.setUuid(UUID.randomUUID().toString());
        profile.setName(name);
        profile.setStbModel("MAG250");
        profile.setMediaPlayer(PlayerManager.defaultPlayerName);
        return profile;
    }
}
