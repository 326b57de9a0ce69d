package unnamed;

import android.content.Context;

import com.king.stb.ott.core.ui.impl.dialogs.web.HostNotFoundDialog;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.prefs.fragments.PlayerSettingsFragment;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Builds every provider once in the constructor, and the getters and inject methods hand out those
 * same providers. Each field is assigned only after every provider it is built from, so changing
 * the constructor order can pass a still-null field into a factory.
 */
public final class AppModuleComponentImpl implements AppModuleComponent {

    public final App app;
    public ValueProvider<Context> contextProvider;
    public ValueProvider<String> baseUrlProvider;
    public ValueProvider<Integer> intProvider;
    public ValueProvider<AnalyticsTracker> cacheProvider;
    public ValueProvider<AnalyticsHelper> settingsProvider;
    public ValueProvider<HostNotFoundDialogInjector.Factory> dialogInjectorProvider;
    public ValueProvider<VideoOutput> schedulerProvider;
    public ValueProvider<RecordStore> storageProvider;
    public ValueProvider<AppConfig> networkProvider;
    public ValueProvider<AppConfigHolder> repositoryProvider;
    public ValueProvider<NetworkModuleImpl> clockProvider;
    public ValueProvider<PlayerManager> sessionProvider;
    public ValueProvider<ProfileSettings> clientProvider;
    public ValueProvider<EventHub> resolverProvider;
    public ValueProvider<Bus> subComponentProvider;
    public ValueProvider<LifecycleHelper> subFactoryProvider;
    public ValueProvider<UpdateApi> controllerProvider;
    public ValueProvider<UpdateManager> managerProvider;
    public ValueProvider<PortalLoader> pipelineProvider;
    public ValueProvider<MountObserver> observerProvider;
    public ValueProvider<UpnpServiceConnection> loggerProvider;
    public ValueProvider<ResourceContext> accountProvider;
    public ValueProvider<LayoutHelper> notifierProvider;
    public ValueProvider<InstallerInfo> playerProvider;
    public ValueProvider<Balancer> balancerProvider;
    public ValueProvider<Map<DeviceKey, DeviceProvider>> mappingProvider;
    public ValueProvider<MapDeviceRegistry> factoryProvider;
    public ValueProvider<DeviceRegistry> trackerProvider;
    public ValueProvider<PathResolver> pathProvider;
    public ValueProvider<FileStoreImpl> fileProvider;
    public ValueProvider<ShellCommandRunner> exportProvider;
    public ValueProvider<StartupDependency> guardProvider;

    /**
     * The null fills the unused DialogInjectorFactoryProvider parameter of Builder.
     */
    public static AppModuleComponent.Builder builder() {
        return new Builder(null);
    }

    /**
     * Returns one entry, keyed by the HostNotFoundDialog class. The raw Provider cast lets the
     * factory provider fit the wildcard value type of the map.
     */
    public final Map<Class<?>, ValueProvider<Injector.Factory<?>>> getDialogInjectors() {
        return Collections.<Class<?>, ValueProvider<Injector.Factory<?>>>singletonMap(HostNotFoundDialog.class, (ValueProvider) dialogInjectorProvider);
    }

    /**
     * The getters below return whatever the matching provider field yields, so they rely on the
     * constructor having run to the end.
     */
    @Override
    public AppComponent getBalancer() {
        return balancerProvider.get();
    }

    @Override
    public FileStore getFileStore() {
        return fileProvider.get();
    }

    @Override
    public PlayerConfig2 getSessionManager() {
        return sessionProvider.get();
    }

    @Override
    public PortalRepository getPipeline() {
        return pipelineProvider.get();
    }

    @Override
    public ProfileSettings getClient() {
        return clientProvider.get();
    }

    @Override
    public ShellRunner getExporter() {
        return exportProvider.get();
    }

    @Override
    public PortalPreferenceStore getNotifier() {
        return notifierProvider.get();
    }

    @Override
    public UpnpConnectionHolder getLogger() {
        return loggerProvider.get();
    }

    @Override
    public MediaMountReceiver getObserver() {
        return observerProvider.get();
    }

    @Override
    public AppConfigHolder getRepository() {
        return repositoryProvider.get();
    }

    @Override
    public NetworkModule getClock() {
        return clockProvider.get();
    }

    @Override
    public DatabaseHolder getPreferenceStore() {
        return storageProvider.get();
    }

    @Override
    public Bus getSubComponent() {
        return subComponentProvider.get();
    }

    @Override
    public void injectApp(App app) {
        // The app gets the memoized settingsProvider value, not a fresh tracker from
        // cacheProvider.
        app.appComponent = settingsProvider.get();
        // Dialog injectors are keyed by class; the name-keyed map passed here is always empty.
        app.activityInjector = new InjectorDispatcher<>(getDialogInjectors(), Collections.emptyMap());
        // The class-name keyed injector maps below are built and then dropped.
        Map firstInjectors = getDialogInjectors();
        Map firstNamed = Collections.emptyMap();
        if (!firstInjectors.isEmpty()) {
            int size = firstInjectors.size();
            Map merged = InjectionChecks.newLinkedHashMapWithExpectedSize(firstNamed.size() + size);
            merged.putAll(firstNamed);
            for (Map.Entry entry : (Set<Map.Entry>) firstInjectors.entrySet()) {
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
        // The service fields come from the same providers that back getRepository,
        // getSessionManager and getPreferenceStore. A service therefore shares those instances
        // with any other caller of this component.
        service.appConfigHolder = repositoryProvider.get();
        service.playerManager = sessionProvider.get();
        service.recordStore = storageProvider.get();
        service.deviceRegistry = trackerProvider.get();
    }

    @Override
    public void injectFragment(PlayerSettingsFragment fragment) {
    }

    /**
     * setContext, setApp and setVersion must all be called before build. build() checks each field
     * and rejects the build if one is still unset.
     */
    public static final class Builder implements AppModuleComponent.Builder {
        public Context context;

        public App app;

        public Integer version;

        public Builder() {
        }

        public Builder(DialogInjectorFactoryProvider unused) {
        }

        @Override
        public AppModuleComponent.Builder setContext(Context context) {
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
        public AppModuleComponent.Builder setVersion(int version) {
            // The int is boxed because the field and build() work on Integer. A boxed primitive is
            // never null, so this check always passes.
            Integer boxedVersion = version;
            InjectionChecks.checkNotNull(boxedVersion);
            this.version = boxedVersion;
            return this;
        }

        @Override
        public AppModuleComponent build() {
            InjectionChecks.checkBuilderRequirement(context, Context.class);
            InjectionChecks.checkBuilderRequirement(app, App.class);
            InjectionChecks.checkBuilderRequirement(version, Integer.class);
            // Every build creates new AppModule and MainViewModelModule objects. The null fills
            // the unused trailing parameter.
            return new AppModuleComponentImpl(new AppModule(), new MainViewModelModule(), context, app, version, null);
        }
    }

    /**
     * Sets profileStore from storageProvider, which also backs getPreferenceStore and
     * injectService. A proxy that is not a HostNotFoundDialog fails the cast with
     * ClassCastException.
     */
    private final class DialogInjector implements HostNotFoundDialogInjector {

        public DialogInjector(HostNotFoundDialog dialog, DialogInjectorFactoryProvider unused) {
        }

        @Override
        public void injectMembers(Object proxy) {
            HostNotFoundDialog target = (HostNotFoundDialog) proxy;
            target.profileStore = storageProvider.get();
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
     * The order is load-bearing: contextProvider and intProvider must exist before the factories
     * that read them. storageProvider must precede networkProvider, and repositoryProvider must
     * precede the session, client, event-hub and lifecycle providers.
     */
    public AppModuleComponentImpl(AppModule appModule, MainViewModelModule mainViewModelModule, Context context, App app, Integer version, DialogInjectorFactoryProvider unused) {
        this.app = app;
        this.contextProvider = Instances.of(context);
        this.baseUrlProvider = new BaseUrlFactory(appModule, contextProvider);
        this.intProvider = Instances.of(version);
        this.cacheProvider = new AnalyticsTrackerFactory(baseUrlProvider, contextProvider, intProvider);
        // injectApp reads this wrapper, while AnalyticsTrackerFactory itself stays in
        // cacheProvider.
        this.settingsProvider = Memoizer.memoize(cacheProvider);
        this.dialogInjectorProvider = new DialogInjectorFactoryProvider(this);
        this.schedulerProvider = Memoizer.memoize(SchedulerProvider.create());
        this.storageProvider = Memoizer.memoize(new RecordStoreFactory(contextProvider));
        // The raw Provider casts here and below hand the memoized storageProvider and
        // accountProvider to factories whose generic parameter differs.
        this.networkProvider = new AppConfigFactory(contextProvider, (ValueProvider) storageProvider);
        this.repositoryProvider = Memoizer.memoize(networkProvider);
        this.clockProvider = Memoizer.memoize(NetworkModuleImplFactory.INSTANCE);
        this.sessionProvider = Memoizer.memoize(RepositoryProvider.create(contextProvider, schedulerProvider, (ValueProvider) repositoryProvider, (ValueProvider) clockProvider, (ValueProvider) storageProvider));
        this.clientProvider = Memoizer.memoize(new ProfileSettingsFactory(appModule, repositoryProvider));
        this.resolverProvider = new EventHubFactory(contextProvider, repositoryProvider);
        this.subComponentProvider = Memoizer.memoize(resolverProvider);
        this.subFactoryProvider = Memoizer.memoize(new LifecycleHelperFactory(repositoryProvider, subComponentProvider));
        this.controllerProvider = new MainControllerFactory(mainViewModelModule);
        // controllerProvider is passed in without a memoize wrapper, unlike the other three
        // arguments.
        this.managerProvider = Memoizer.memoize(new UpdateManagerFactory(controllerProvider, (ValueProvider) storageProvider, clientProvider, repositoryProvider));
        this.pipelineProvider = Memoizer.memoize(DefaultSupplier.INSTANCE);
        this.observerProvider = Memoizer.memoize(MountObserverFactory.INSTANCE);
        this.loggerProvider = Memoizer.memoize(UpnpServiceConnectionFactory.INSTANCE);
        this.accountProvider = Memoizer.memoize(new ResourceContextFactory(contextProvider));
        this.notifierProvider = Memoizer.memoize(new LayoutHelperFactory(contextProvider, (ValueProvider) accountProvider));
        this.playerProvider = Memoizer.memoize(new InstallerInfoFactory(contextProvider, repositoryProvider, settingsProvider));
        this.balancerProvider = Memoizer.memoize(BalancerFactory.INSTANCE);
        // The 21 matches the number of puts below. Adding or removing a device should change it
        // too.
        MapProvider.Builder builder = MapProvider.builder(21);
        // Each descriptor holds a family, a group, a model name and an id string. Entries that
        // share a group, such as "MAG 25x", still map to separate providers.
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
        // The map must be complete before build(), because factoryProvider and then
        // trackerProvider are created from it next.
        this.mappingProvider = builder.build();
        this.factoryProvider = new MapDeviceRegistryFactory(mappingProvider);
        this.trackerProvider = Memoizer.memoize(factoryProvider);
        this.pathProvider = Memoizer.memoize(new PathResolverFactory(contextProvider, clientProvider));
        this.fileProvider = Memoizer.memoize(new FileStoreImplFactory(contextProvider));
        this.exportProvider = Memoizer.memoize(new ShellCommandRunnerFactory(contextProvider, (ValueProvider) accountProvider));
        this.guardProvider = Memoizer.memoize(GuardFactory.INSTANCE);
    }
}
