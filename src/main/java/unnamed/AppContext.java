/*
 * Turns the profile's "stb_model" string into a registry class, looks up the "firmware" entry in
 * that registry, and reflectively creates the firmware class, attaching it to this host. Settings
 * come from a SettingsStore wrapping the constructor's profile; magConfig is only set through
 * setMagConfig.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The host of a box model: the current profile's settings and the registries. The model is the
 * profile's stb_model (a registry) and firmware (an entry of it; "generic" when unknown).
 */
public class AppContext implements MagHost {
    /**
     * Several keys share a registry, e.g. "MAG275" resolves to Mag270ProfileRegistry; HashMap
     * lookup is exact, so case and spacing must match.
     */
    public static final Map<String, Class<? extends ProfileRegistry>> MODELS = new HashMap<>();

    static {
        MODELS.put("MAG250", Mag250ProfileRegistry.class);
        MODELS.put("MAG254", Mag254ProfileRegistry.class);
        MODELS.put("MAG255", Mag255ProfileRegistry.class);
        MODELS.put("MAG256", Mag256ProfileRegistry.class);
        MODELS.put("MAG270", Mag270ProfileRegistry.class);
        MODELS.put("MAG275", Mag270ProfileRegistry.class);
        MODELS.put("MAG322", Mag322ProfileRegistry.class);
        MODELS.put("MAG324", Mag322ProfileRegistry.class);
        MODELS.put("MAG351", Mag351ProfileRegistry.class);
        MODELS.put("MAG352", Mag351ProfileRegistry.class);
    }

    public final SettingsStore settings;
    public final ServiceLocator serviceLocator;
    public BaseMagConfig magConfig;

    public AppContext(Profile profile, ServiceLocator serviceLocator) {
        this.settings = new SettingsStore(profile);
        this.serviceLocator = serviceLocator;
    }

    public SettingsStore getSettings() {
        return settings;
    }

    public void setMagConfig(BaseMagConfig magConfig) {
        this.magConfig = magConfig;
    }

    /** Creates the profile's model and attaches it to this host. */
    public FirmwareObject createFirmware() {
        // A model missing from MODELS gives null here, and the next step then falls back to
        // Mag250ProfileRegistry.
        Class<? extends ProfileRegistry> registryClass = MODELS.get(settings.getString("stb_model"));
        // The cast requires the locator to be a DefaultServiceLocator; any other ServiceLocator
        // throws ClassCastException.
        ProfileRegistry registry = ((DefaultServiceLocator) serviceLocator)
                .getRegistry(registryClass != null ? registryClass : Mag250ProfileRegistry.class);
        ProfileRegistry.ProfileEntry entry = registry.profiles.get(settings.getString("firmware"));
        if (entry == null) {
            // The fallback only yields an entry if the registry contains a "generic" key.
            entry = registry.profiles.get("generic");
        }
        try {
            // The firmware class needs a public no-argument constructor; any reflective failure is
            // rethrown unchecked as IllegalStateException.
            FirmwareObject firmware = entry.profileClass.getConstructor().newInstance();
            firmware.attach(this);
            return firmware;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
