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

    PlayerConfig2 getSessionManager();

    PortalRepository getPipeline();

    ProfileSettings getClient();

    ShellRunner getExporter();

    PortalPreferenceStore getNotifier();

    UpnpConnectionHolder getLogger();

    MediaMountReceiver getObserver();

    AppConfigHolder getRepository();

    NetworkModule getClock();

    DatabaseHolder getPreferenceStore();

    Bus getSubComponent();

    @Override
    default PortalPreferenceStore portalPreferenceStore() {
        return getNotifier();
    }

    @Override
    default MediaMountReceiver mediaMountReceiver() {
        return getObserver();
    }

    @Override
    default PortalRepository portalRepository() {
        return getPipeline();
    }

    @Override
    default PortalSettings portalSettings() {
        return getRepository().currentProfile;
    }

    @Override
    default AppConfigHolder appConfigHolder() {
        return getRepository();
    }

    @Override
    default PlayerConfig2 playerConfig() {
        return getSessionManager();
    }

    @Override
    default DatabaseHolder databaseHolder() {
        return getPreferenceStore();
    }

    void injectApp(App app);

    void injectService(BaseBackgroundService service);

    void injectFragment(PlayerSettingsFragment fragment);

    interface Builder {
        Builder setContext(Context context);

        Builder setApp(App app);

        Builder setVersion(int version);

        AppModuleComponent build();
    }
}
