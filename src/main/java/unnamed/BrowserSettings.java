package unnamed;

/**
 * The profile settings that Profile implements (see PortalSettings).
 */
public interface BrowserSettings extends PortalSettings {
}
