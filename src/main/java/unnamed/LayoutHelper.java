package unnamed;

/** The main screen's layers (video and browser). */
public interface LayoutHelper extends PortalPreferenceStore {
}
