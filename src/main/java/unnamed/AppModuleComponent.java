/*
 * Exposes the application-wide objects through getters and also acts as the parent component for
 * browsers. Each default provision method forwards to the matching getter, so a browser gets
 * whatever the application's getter returns, which in AppModuleComponentImpl is a memoized shared
 * instance. builder() hands off to AppModuleComponentImpl, and the inject methods fill fields on
 * the app, background services and the player settings fragment.
 */
package unnamed;

import android.content.Context;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.prefs.fragments.PlayerSettingsFragment;

/**
 * The application's component (AppModuleComponentImpl): its getters and injections; it is also the parent
 * component of the browsers, whose provision methods hand out the same objects.
 */
public interface AppModuleComponent extends AppComponent, ParentComponent {

    static Builder builder() {
        return AppModuleComponentImpl.builder();
    }

    AppComponent getBalancer();

    FileStore getFileStore();

    PlayerConfig getPlayerManager();

    PortalRepository getPortalLoader();

    ProfileSettings getProfileSettings();

    ShellRunner getShellRunner();

    PortalPreferenceStore getLayoutHelper();

    UpnpConnectionHolder getUpnpConnection();

    MediaMountReceiver getMountObserver();

    AppConfigHolder getAppConfig();

    NetworkModule getNetworkModule();

    DatabaseHolder getRecordStore();

    Bus getBus();

    @Override
    default PortalPreferenceStore portalPreferenceStore() {
        return getLayoutHelper();
    }

    @Override
    default MediaMountReceiver mediaMountReceiver() {
        return getMountObserver();
    }

    @Override
    default PortalRepository portalRepository() {
        return getPortalLoader();
    }

    @Override
    default PortalSettings portalSettings() {
        // Portal settings are the current profile read at call time, so after setCurrentProfile or
        // loadProfile callers see the new profile.
        return getAppConfig().currentProfile;
    }

    @Override
    default AppConfigHolder appConfigHolder() {
        return getAppConfig();
    }

    @Override
    default PlayerConfig playerConfig() {
        return getPlayerManager();
    }

    @Override
    default DatabaseHolder databaseHolder() {
        return getRecordStore();
    }

    void injectApp(App app);

    void injectService(BaseBackgroundService service);

    void injectFragment(PlayerSettingsFragment fragment);

    /**
     * All three setters must be called before build(); the implementation rejects a build with any
     * of them left unset.
     */
    interface Builder {
        Builder setContext(Context context);

        Builder setApp(App app);

        Builder setTrackerId(int trackerId);

        AppModuleComponent build();
    }
}
