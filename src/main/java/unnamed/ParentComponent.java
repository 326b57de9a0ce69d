package unnamed;

/**
 * The app-level component that a browser's BrowserComponent hands to the JavaScript bridges (the
 * app's AppComponent implements it). The holders without state of their own come new each time.
 */
public interface ParentComponent {
    default ServiceHolder serviceHolder() {
        return new ServiceHolder();
    }

    default LoaderHolder loaderHolder() {
        return new LoaderHolder();
    }

    PortalPreferenceStore portalPreferenceStore();

    MediaMountReceiver mediaMountReceiver();

    PortalRepository portalRepository();

    default AppComponent appComponent() {
        return (AppComponent) this;
    }

    /** The current profile. */
    PortalSettings portalSettings();

    AppConfigHolder appConfigHolder();

    PlayerConfig playerConfig();

    DatabaseHolder databaseHolder();
}
