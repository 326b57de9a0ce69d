package unnamed;

/** The members that AppModuleComponentImpl.injectService gives a background service. */
public abstract class BaseBackgroundService extends android.app.Service {
    public AppConfigHolder appConfigHolder;
    public PlayerManager playerManager;
    public RecordStore recordStore;
    public DeviceRegistry deviceRegistry;
}
