package unnamed;

/** Loads the current profile's portal into the main screen that set itself as host. */
public class PortalLoader extends PortalRepository {
    public Host activity;

    public void reload() {
        if (activity != null) {
            activity.reloadPortal();
        }
    }

    /** The main screen. */
    public interface Host {
        void reloadPortal();
    }
}
