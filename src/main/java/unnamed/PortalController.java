package unnamed;

/** The portal's settings as the Stalker hook reads them. */
public class PortalController {
    public final Profile settings;

    public PortalController(PortalSettings settings) {
        this.settings = (Profile) settings;
    }
}
