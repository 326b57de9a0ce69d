/*
 * Builds one browser's objects in its constructor, casting the parent to ParentComponent and the
 * portal settings to Profile, so other types throw. The firmware object comes from the profile,
 * its storage engine from the context, and the volume controller from the parent's config. Every
 * provider returns the single instance made here, except layoutHolderProvider and
 * messengerProvider, which make a new object on each call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * One browser's component: what StbWebView and the JavaScript bridges take from it. The box model
 * is the profile's (AppContext.createFirmware), made once per browser.
 */
public class BrowserComponent {
    public final BrowserModule module;
    public final ParentComponent parent;
    public final Context context;
    public final Activity activity;
    public final PortalSettings portalSettings;
    public final FirmwareObject firmwareObject;
    public final StorageEngine firmware;
    public final StbSettings stbSettings = new StbSettings();
    public final VolumeController volumeController;
    public final ValueProvider<FirmwareObject> firmwareObjectProvider;
    public final ValueProvider<StbSettings> stbSettingsProvider;
    public final ValueProvider<LayoutHolder> layoutHolderProvider = LayoutHolder::new;
    public final ValueProvider<BridgeMessenger> messengerProvider = BridgeMessenger::new;
    public final ValueProvider<VolumeController> storeProvider;

    public BrowserComponent(BrowserModule module, AppComponent parent, Context context, Activity activity,
            PortalSettings portalSettings, Object state) {
        this.module = module;
        this.parent = (ParentComponent) parent;
        this.context = context;
        this.activity = activity;
        this.portalSettings = portalSettings;
        this.firmwareObject = new AppContext((Profile) portalSettings, new DefaultServiceLocator()).createFirmware();
        this.firmware = firmwareObject.getStorageEngine(context);
        // This uses the cast parent, so it must come after this.parent is assigned.
        this.volumeController = new VolumeController(context, this.parent.appConfigHolder(), this.parent.playerConfig());
        this.firmwareObjectProvider = () -> firmwareObject;
        this.stbSettingsProvider = () -> stbSettings;
        this.storeProvider = () -> volumeController;
    }
}
