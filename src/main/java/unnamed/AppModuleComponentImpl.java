/*
 * Assembles the application's object graph. The constructor turns the builder's context, app and
 * tracker id into a chain of providers, most of them wrapped by Memoizer.memoize, and the getters
 * and inject methods then read from those providers. Control runs from builder() through the
 * Builder setters to build() and then the constructor; after that, getters return provider values,
 * and injectApp, injectService and the dialog injector copy them into fields. recordStoreProvider,
 * appConfigProvider and analyticsProvider each feed several consumers, so every consumer that
 * reads through a memoized wrapper shares what that wrapper caches. The provider fields are set
 * only in the constructor, so each provider must be created before any provider built from it.
 */
package unnamed;

import android.content.Context;

import com.king.stb.ott.core.ui.impl.dialogs.web.HostNotFoundDialog;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.prefs.fragments.PlayerSettingsFragment;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class AppModuleComponentImpl implements AppModuleComponent {

    public final App app;
    public ValueProvider<Context> contextProvider;
    public ValueProvider<String> appNameProvider;
    public ValueProvider<Integer> trackerIdProvider;
    public ValueProvider<AnalyticsTracker> analyticsTrackerFactory;
    public ValueProvider<AnalyticsHelper> analyticsProvider;
    public ValueProvider<HostNotFoundDialogInjector.Factory> dialogInjectorProvider;
    public ValueProvider<VideoOutput> videoOutputProvider;
    public ValueProvider<RecordStore> recordStoreProvider;
    public ValueProvider<AppConfig> appConfigFactory;
    public ValueProvider<AppConfigHolder> appConfigProvider;
    public ValueProvider<NetworkModuleImpl> networkModuleProvider;
    public ValueProvider<PlayerManager> playerManagerProvider;
    public ValueProvider<ProfileSettings> profileSettingsProvider;
    public ValueProvider<EventHub> eventHubFactory;
    public ValueProvider<Bus> busProvider;
    public ValueProvider<LifecycleHelper> lifecycleHelperProvider;
    public ValueProvider<UpdateApi> updateApiProvider;
    public ValueProvider<UpdateManager> updateManagerProvider;
    public ValueProvider<PortalLoader> portalLoaderProvider;
    public ValueProvider<MountObserver> mountObserverProvider;
    public ValueProvider<UpnpServiceConnection> upnpConnectionProvider;
    public ValueProvider<ResourceContext> resourceContextProvider;
    public ValueProvider<LayoutHelper> layoutHelperProvider;
    public ValueProvider<InstallerInfo> installerInfoProvider;
    public ValueProvider<Balancer> balancerProvider;
    /**
     * Keyed by the DeviceDescriptor values put in the constructor, each mapped to a singleton
     * device provider; deviceRegistryFactory reads this map.
     */
    public ValueProvider<Map<DeviceKey, DeviceProvider>> deviceProvidersProvider;
    public ValueProvider<MapDeviceRegistry> deviceRegistryFactory;
    public ValueProvider<DeviceRegistry> deviceRegistryProvider;
    public ValueProvider<PathResolver> pathProvider;
    public ValueProvider<FileStoreImpl> fileStoreProvider;
    public ValueProvider<ShellCommandRunner> shellRunnerProvider;
    public ValueProvider<StartupDependency> startupDependencyProvider;

    /**
     * Passes null to the Builder constructor that ignores its argument, so this is the same as new
     * Builder().
     */
    public static AppModuleComponent.Builder builder() {
        return new Builder(null);
    }

    /**
     * Builds a new immutable single-entry map on every call, keyed by HostNotFoundDialog.class.
     * The raw cast lets the HostNotFoundDialogInjector.Factory provider sit under the wider
     * Injector.Factory type. injectApp calls this four times and gets four separate maps.
     */
    public final Map<Class<?>, ValueProvider<Injector.Factory<?>>> getDialogInjectors() {
        return Collections.<Class<?>, ValueProvider<Injector.Factory<?>>>singletonMap(HostNotFoundDialog.class, (ValueProvider) dialogInjectorProvider);
    }

    /**
     * Each getter returns get() from one provider built in the constructor, typed as the
     * interface's return type; here a Balancer is returned as AppComponent. All thirteen getters
     * read memoized providers, so repeated calls return whatever the wrapper cached.
     */
    @Override
    public AppComponent getBalancer() {
        return balancerProvider.get();
    }

    @Override
    public FileStore getFileStore() {
        return fileStoreProvider.get();
    }

    /**
     * playerManagerProvider holds a PlayerManager, handed out here as PlayerConfig; injectService
     * stores the same provider's value in service.playerManager.
     */
    @Override
    public PlayerConfig getPlayerManager() {
        return playerManagerProvider.get();
    }

    @Override
    public PortalRepository getPortalLoader() {
        return portalLoaderProvider.get();
    }

    @Override
    public ProfileSettings getProfileSettings() {
        return profileSettingsProvider.get();
    }

    @Override
    public ShellRunner getShellRunner() {
        return shellRunnerProvider.get();
    }

    @Override
    public PortalPreferenceStore getLayoutHelper() {
        return layoutHelperProvider.get();
    }

    @Override
    public UpnpConnectionHolder getUpnpConnection() {
        return upnpConnectionProvider.get();
    }

    @Override
    public MediaMountReceiver getMountObserver() {
        return mountObserverProvider.get();
    }

    @Override
    public AppConfigHolder getAppConfig() {
        return appConfigProvider.get();
    }

    @Override
    public NetworkModule getNetworkModule() {
        return networkModuleProvider.get();
    }

    @Override
    public DatabaseHolder getRecordStore() {
        return recordStoreProvider.get();
    }

    @Override
    public Bus getBus() {
        return busProvider.get();
    }

    @Override
    public void injectApp(App app) {
        // The app gets the memoized analyticsProvider value, not a fresh tracker from
        // analyticsTrackerFactory.
        app.analyticsHelper = analyticsProvider.get();
        // The dispatcher gets a fresh Class-keyed map that holds only the HostNotFoundDialog
        // entry, plus an empty second map, so no other class gets an injector through it.
        app.activityInjector = new InjectorDispatcher<>(getDialogInjectors(), Collections.emptyMap());
        // The class-name keyed injector maps below are built and then dropped.
        Map firstInjectors = getDialogInjectors();
        Map firstNamed = Collections.emptyMap();
        if (!firstInjectors.isEmpty()) {
            int size = firstInjectors.size();
            // The expected size is the empty map's 0 plus the one dialog entry, which makes 1.
            Map merged = InjectionChecks.newLinkedHashMapWithExpectedSize(firstNamed.size() + size);
            merged.putAll(firstNamed);
            for (Map.Entry entry : (Set<Map.Entry>) firstInjectors.entrySet()) {
                // Keys become Class.getName() strings, so the merged map ties the dialog's binary
                // class name to the same provider.
                merged.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(merged);
        }
        Map secondInjectors = getDialogInjectors();
        Map secondNamed = Collections.emptyMap();
        if (!secondInjectors.isEmpty()) {
            int size = secondInjectors.size();
            Map merged = InjectionChecks.newLinkedHashMapWithExpectedSize(secondNamed.size() + size);
            merged.putAll(secondNamed);
            for (Map.Entry entry : (Set<Map.Entry>) secondInjectors.entrySet()) {
                merged.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(merged);
        }
        Map thirdInjectors = getDialogInjectors();
        Map thirdNamed = Collections.emptyMap();
        if (!thirdInjectors.isEmpty()) {
            int size = thirdInjectors.size();
            Map merged = InjectionChecks.newLinkedHashMapWithExpectedSize(thirdNamed.size() + size);
            merged.putAll(thirdNamed);
            for (Map.Entry entry : (Set<Map.Entry>) thirdInjectors.entrySet()) {
                merged.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(merged);
        }
    }

    @Override
    public void injectService(BaseBackgroundService service) {
        // The service fields come from the same providers that back getAppConfig,
        // getPlayerManager and getRecordStore. A service therefore shares those instances
        // with any other caller of this component.
        service.appConfigHolder = appConfigProvider.get();
        service.playerManager = playerManagerProvider.get();
        service.recordStore = recordStoreProvider.get();
        // deviceRegistry reads the memoized deviceRegistryProvider rather than the raw
        // deviceRegistryFactory, so this value is shared as well.
        service.deviceRegistry = deviceRegistryProvider.get();
    }

    /**
     * The body is empty, so a PlayerSettingsFragment passed here gets no fields set.
     */
    @Override
    public void injectFragment(PlayerSettingsFragment fragment) {
    }

    /**
     * setContext, setApp and setTrackerId must all be called before build. build() checks each field
     * and rejects the build if one is still unset.
     */
    public static final class Builder implements AppModuleComponent.Builder {
        public Context context;

        public App app;

        /**
         * Boxed so that null means unset; build() relies on that, while setTrackerId always stores
         * a non-null value.
         */
        public Integer trackerId;

        public Builder() {
        }

        /**
         * Ignores its argument; builder() reaches this constructor with null.
         */
        public Builder(DialogInjectorFactoryProvider unused) {
        }

        @Override
        public AppModuleComponent.Builder setContext(Context context) {
            // A null context fails here at once, before build() is reached; setApp does the same
            // for the app.
            if (context == null) {
                throw new NullPointerException();
            }
            this.context = context;
            return this;
        }

        @Override
        public AppModuleComponent.Builder setApp(App app) {
            if (app == null) {
                throw new NullPointerException();
            }
            this.app = app;
            return this;
        }

        @Override
        public AppModuleComponent.Builder setTrackerId(int trackerId) {
            // A boxed primitive is never null, so this check always passes.
            InjectionChecks.checkNotNull(trackerId);
            this.trackerId = trackerId;
            return this;
        }

        @Override
        public AppModuleComponent build() {
            // The checks run in the order context, app, trackerId, so when several values are
            // unset the context check is the one hit first.
            InjectionChecks.checkBuilderRequirement(context, Context.class);
            InjectionChecks.checkBuilderRequirement(app, App.class);
            InjectionChecks.checkBuilderRequirement(trackerId, Integer.class);
            // Each build creates new AppModule and MainViewModelModule instances, so two
            // components built from one Builder get separate module instances but the same
            // context, app and trackerId; the constructor ignores the last argument.
            return new AppModuleComponentImpl(new AppModule(), new MainViewModelModule(), context, app, trackerId, null);
        }
    }

    /**
     * Sets profileStore from recordStoreProvider, which also backs getRecordStore and
     * injectService. A proxy that is not a HostNotFoundDialog fails the cast with
     * ClassCastException.
     */
    private final class DialogInjector implements HostNotFoundDialogInjector {

        /**
         * Both arguments are ignored; injectMembers works on the object it is passed, not on the
         * dialog given here.
         */
        public DialogInjector(HostNotFoundDialog dialog, DialogInjectorFactoryProvider unused) {
        }

        @Override
        public void injectMembers(Object proxy) {
            HostNotFoundDialog target = (HostNotFoundDialog) proxy;
            target.profileStore = recordStoreProvider.get();
        }
    }

    final class DialogInjectorFactory implements HostNotFoundDialogInjector.Factory {

        public DialogInjectorFactory(DialogInjectorFactoryProvider unused) {
        }

        @Override
        public Injector create(Object proxy) {
            HostNotFoundDialog dialog = (HostNotFoundDialog) proxy;
            if (dialog == null) {
                throw new NullPointerException();
            }
            return new DialogInjector(dialog, null);
        }
    }

    /**
     * The order is load-bearing: contextProvider and trackerIdProvider must exist before the factories
     * that read them. recordStoreProvider must precede appConfigFactory, and appConfigProvider must
     * precede the session, client, event-hub and lifecycle providers.
     */
    public AppModuleComponentImpl(AppModule appModule, MainViewModelModule mainViewModelModule, Context context, App app, Integer trackerId, DialogInjectorFactoryProvider unused) {
        this.app = app;
        // Instances.of wraps the builder values so that factories read them through the same
        // ValueProvider interface as computed values.
        this.contextProvider = Instances.of(context);
        this.appNameProvider = new AppNameFactory(appModule, contextProvider);
        this.trackerIdProvider = Instances.of(trackerId);
        this.analyticsTrackerFactory = new AnalyticsTrackerFactory(appNameProvider, contextProvider, trackerIdProvider);
        // injectApp reads this wrapper, while AnalyticsTrackerFactory itself stays in
        // analyticsTrackerFactory.
        this.analyticsProvider = Memoizer.memoize(analyticsTrackerFactory);
        // Gets a reference to this component while the constructor is still running. It is stored
        // unwrapped, and getDialogInjectors places it in the dialog map.
        this.dialogInjectorProvider = new DialogInjectorFactoryProvider(this);
        this.videoOutputProvider = Memoizer.memoize(PlaylistControllerFactory.create());
        // This is the one record store shared by appConfigFactory, playerManagerProvider,
        // updateManagerProvider, injectService, getRecordStore and the dialog injector.
        this.recordStoreProvider = Memoizer.memoize(new RecordStoreFactory(contextProvider));
        // The raw Provider casts here and below hand the memoized recordStoreProvider and
        // resourceContextProvider to factories whose generic parameter differs.
        this.appConfigFactory = new AppConfigFactory(contextProvider, (ValueProvider) recordStoreProvider);
        // appConfigFactory keeps the raw factory; each later factory and getter uses this memoized
        // wrapper instead.
        this.appConfigProvider = Memoizer.memoize(appConfigFactory);
        // Factories given as INSTANCE take no inputs from this component: the network module here,
        // and the portal loader, mount observer, UPnP connection, balancer and startup dependency
        // below.
        this.networkModuleProvider = Memoizer.memoize(NetworkModuleImplFactory.INSTANCE);
        this.playerManagerProvider = Memoizer.memoize(PlayerManagerFactory.create(contextProvider, videoOutputProvider, (ValueProvider) appConfigProvider, (ValueProvider) networkModuleProvider, (ValueProvider) recordStoreProvider));
        this.profileSettingsProvider = Memoizer.memoize(new ProfileSettingsFactory(appModule, appConfigProvider));
        this.eventHubFactory = new EventHubFactory(contextProvider, appConfigProvider);
        // busProvider wraps eventHubFactory, so getBus and lifecycleHelperProvider share the
        // cached EventHub, which is returned as a Bus.
        this.busProvider = Memoizer.memoize(eventHubFactory);
        this.lifecycleHelperProvider = Memoizer.memoize(new LifecycleHelperFactory(appConfigProvider, busProvider));
        this.updateApiProvider = new UpdateApiFactory(mainViewModelModule);
        // updateApiProvider is passed in without a memoize wrapper, unlike the other three
        // arguments.
        this.updateManagerProvider = Memoizer.memoize(new UpdateManagerFactory(updateApiProvider, (ValueProvider) recordStoreProvider, profileSettingsProvider, appConfigProvider));
        this.portalLoaderProvider = Memoizer.memoize(PortalLoaderFactory.INSTANCE);
        this.mountObserverProvider = Memoizer.memoize(MountObserverFactory.INSTANCE);
        this.upnpConnectionProvider = Memoizer.memoize(UpnpServiceConnectionFactory.INSTANCE);
        // Shared by layoutHelperProvider and shellRunnerProvider below, each through a raw cast.
        this.resourceContextProvider = Memoizer.memoize(new ResourceContextFactory(contextProvider));
        this.layoutHelperProvider = Memoizer.memoize(new LayoutHelperFactory(contextProvider, (ValueProvider) resourceContextProvider));
        // Reads analyticsProvider, so the installer info and injectApp see the same cached
        // analytics helper.
        this.installerInfoProvider = Memoizer.memoize(new InstallerInfoFactory(contextProvider, appConfigProvider, analyticsProvider));
        this.balancerProvider = Memoizer.memoize(BalancerFactory.INSTANCE);
        // Sized for the 21 put calls that follow.
        MapProvider.Builder builder = MapProvider.builder(21);
        // Every key's first string is the same. The second string groups related models and
        // repeats across entries, while the third and fourth strings are unique to each entry.
        // Each value is a distinct provider singleton.
        builder.entries.put(new DeviceDescriptor("mag", "MAG 200", "MAG 200", "mag-200"), Mag200Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 24x", "MAG 245", "mag-245"), Mag245Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 24x", "MAG 245D", "mag-245-d"), Mag245DProvider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 25x", "MAG 250", "mag-250"), Mag250Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 25x", "MAG 254", "mag-254"), Mag254Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 25x", "MAG 254W1", "mag-254w1"), Mag254W1Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 25x", "MAG 254W2", "mag-254w2"), Mag254W2Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 255", "MAG 255", "mag-255"), Mag255Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 255", "MAG 255W1", "mag-255w1"), Mag255W1Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 255", "MAG 255W2", "mag-255w2"), Mag255W2Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 256", "MAG 256", "mag-256"), Mag256Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 260", "MAG 260", "mag-260"), Mag260Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 27x", "MAG 270", "mag-270"), Mag270Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 27x", "MAG 275", "mag-275"), Mag275Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 322", "MAG 322", "mag-322"), Mag322Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 324", "MAG 324", "mag-324"), Mag324Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 35x", "MAG 351", "mag-351"), Mag351Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "MAG 35x", "MAG 352", "mag-352"), Mag352Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "AuraHD", "AuraHD", "aura-hd"), AuraHdProvider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "AuraHD", "AuraHD1", "aura-hd-1"), AuraHd1Provider.INSTANCE);
        builder.entries.put(new DeviceDescriptor("mag", "AuraHD", "AuraHD9", "aura-hd-9"), AuraHd9Provider.INSTANCE);
        // The map must be complete before build(), because deviceRegistryFactory and then
        // deviceRegistryProvider are created from it next.
        this.deviceProvidersProvider = builder.build();
        // The registry factory reads the finished map; deviceRegistryProvider memoizes it for
        // injectService.
        this.deviceRegistryFactory = new MapDeviceRegistryFactory(deviceProvidersProvider);
        this.deviceRegistryProvider = Memoizer.memoize(deviceRegistryFactory);
        // Built from the context and the memoized profile settings, so it must come after
        // profileSettingsProvider.
        this.pathProvider = Memoizer.memoize(new PathResolverFactory(contextProvider, profileSettingsProvider));
        this.fileStoreProvider = Memoizer.memoize(new FileStoreImplFactory(contextProvider));
        this.shellRunnerProvider = Memoizer.memoize(new ShellCommandRunnerFactory(contextProvider, (ValueProvider) resourceContextProvider));
        this.startupDependencyProvider = Memoizer.memoize(StartupDependencyFactory.INSTANCE);
    }
}
