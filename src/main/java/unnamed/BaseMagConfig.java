package unnamed;

import android.content.Context;
import android.os.Build;

import com.telvovia.stbemu.core.stb.mag.api.IMagKeyCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shared setup for MAG profiles. It registers the JavaScript bridges, reads the display and user
 * agent settings, and lazily creates the storage engine.
 */
public abstract class BaseMagConfig extends FirmwareProvider {
    public Integer width = null;
    public Integer height = null;
    public StorageEngine engine = null;
    public boolean storeReady = false;
    public List<MountPoint> listeners = new ArrayList<>();
    public AppHost host;

    public void initDefaults() {
    }

    @Override
    public void attach(AppHost host) {
        this.host = host;
        // Runs before any bridge is registered, so a subclass can set up state first.
        initDefaults();

        AppContext appContext = (AppContext) host;
        appContext.setMagConfig(this);
        // The stored "multiplex.json" value is reset to empty on every attach.
        appContext.getSettings().putString("multiplex.json", "");

        jsInterfaces.put("stb", PowerJsInterface.class);
        // Each name becomes a JavaScript global bound to the bridge class. Registering the same
        // name again replaces the earlier class.
        registerService("$$__screen", JsWindow.class);
        registerService("gSTB", PowerJsInterface.class);
        registerService("stbWindowMgr", WebWindowBridge.class);
        registerService("pvrManager", PvrJsInterface.class);
        registerService("stbWebWindow", WebWindowInterface.class);
        registerService("stbDownloadManager", DownloadJsBridge.class);
        registerService("stbUpdate", FlashUpdateJsInterface.class);
        registerService("timeShift", TimeShiftJsInterface.class);
        registerService("stbStorage", StorageJsInterface.class);
        registerService("stbUPnP", UpnpJsInterface.class);
        registerService("stbPlayerManager", PlayerManagerJsInterface.class);
        registerService("epgManager", EpgJsInterface.class);
        registerService("stbPlayer0", PlayerBridge.class);
        registerService("stbPlayerSurface0", PlayerSurfaceBridge.class);
        registerService("stbBrowser", JsBridge.class);
        registerService("stbWebBrowserSurface0", WebBrowserSurfaceBridge.class);
        registerService("stbAudioSource0", AudioJsInterface.class);
        registerService("stbNfs", NfsJsInterface.class);
        registerService("stbDisplayManager", DisplayJsInterface.class);

        // cookieManager is registered only on API level 19.
        if (Build.VERSION.SDK_INT == 19) {
            registerService("cookieManager", JsCookieBridge.class);
        }
    }

    public String getPlatformName() {
        return getHwModel();
    }

    @Override
    public boolean isStoreReady() {
        return storeReady;
    }

    @Override
    public void prepare() {
        // "tvsystem_res" and any value without exactly one "x" fall back to 1280x720. "1920x1080"
        // gives width 1920 and height 1080. Non-numeric parts throw NumberFormatException.
        String resolution = ((AppContext) getHostApp()).settings.getString("display_resolution");

        if (resolution.equals("tvsystem_res")) {
            width = 1280;
            height = 720;
        } else {
            String[] parts = resolution.split("x");
            if (parts.length == 2) {
                width = Integer.parseInt(parts[0]);
                height = Integer.parseInt(parts[1]);
            } else {
                AppLog.tree.logWarning("Resolution format is invalid: %s", new Object[]{resolution});
                width = 1280;
                height = 720;
            }
        }
    }

    @Override
    public Integer getWidth() {
        return width;
    }

    @Override
    public Integer getHeight() {
        return height;
    }

    /**
     * An enabled custom value wins. Otherwise the profile whose id matches the stored id is used.
     * An empty stored id picks the first profile, and an unknown id falls back to the first
     * profile. Marker strings are returned when there are no profiles.
     */
    @Override
    public String getUserAgent() {
        SettingsStore settings = ((AppContext) getHostApp()).settings;

        boolean useCustomValue = settings.getBoolean("use_custom_user_agent");
        if (useCustomValue)
            return settings.getString("custom_user_agent");

        ServiceLocator sl = ((AppContext) host).serviceLocator;
        ProfileRegistry ps = (ProfileRegistry) ((DefaultServiceLocator) sl).getRegistry(getProfileClass());

        List<UserAgentOption> userAgents = ps.getProfilesFor(getClass());
        String userAgentId = settings.getString("user_agent");
        if (userAgentId.isEmpty()) {
            if (!userAgents.isEmpty()) {
                ProfileRegistry.UserAgent useDefault = (ProfileRegistry.UserAgent) userAgents.get(0);
                // The chosen id is stored, so later calls take the lookup path.
                settings.putString("user_agent", useDefault.id);
                return useDefault.userAgent;
            }
            return "--user-agent-not-set--";
        }

        return (String) Stream.of(userAgents)
                .filter((UserAgentOption userAgent) -> ((ProfileRegistry.UserAgent) userAgent).id.equals(userAgentId))
                .map(UserAgentExtractor.EXTRACTOR)
                .findFirst()
                .orElseGet(() -> {
                    AppLog.tree.logError("User agent for key %s not found in %s. Using the first available one.", new Object[]{userAgentId, userAgents});
                    // The value is null only when userAgents is empty.
                    Object value = Stream.of(userAgents).findFirst().map(UserAgentExtractor.EXTRACTOR).value;
                    return (String) (value == null ? "--user-agent-not-found---" : value);
                });
    }

    /**
     * Assumes the host also implements MagHost.
     */
    public MagHost getHostApp() {
        return (MagHost) host;
    }

    public void registerService(String name, Class<? extends JavascriptBridge> bridge) {
        jsInterfaces.put(name, bridge);
    }

    public abstract String getMagModel();

    public abstract String getHwModel();

    public abstract String getBuildDate();

    public abstract String getVersionName();

    public abstract String getVersionCode();

    public String getUpdateListUrl() {
        return String.format("http://update.infomir.com/mag/%s/update_list.txt", getMagModel());
    }

    public String getImageUpdateUrl() {
        return String.format("http://update.infomir.com/mag/%s/imageupdate", getMagModel());
    }

    public String getBuildNumber() {
        return "328";
    }

    public String getBuildFlags() {
        return "0x566";
    }

    public String getBuildCode() {
        return "134";
    }

    @Override
    public Map<String, Class<? extends JsHandler>> getJsInterfaces() {
        return jsInterfaces;
    }

    @Override
    public String getKeyCode(String key) {
        try {
            // The key is looked up as a static field name on IMagKeyCodes. On
            // IllegalArgumentException the key itself is returned unchanged.
            return (String) FieldReader.readStaticField(IMagKeyCodes.class, key);
        } catch (IllegalArgumentException e) {
            AppLog.tree.logException(e);
        }
        return key;
    }

    @Override
    public StorageEngine getStorageEngine(Context context) {
        // The engine is created once. storeReady reflects whether /home/web/ existed at that
        // moment and is never checked again.
        if (engine == null) {
            engine = new StorageManager(context, ((AppContext) getHostApp()).settings.getValue("uuid"), listeners);
            ((StorageManager) engine).mountFileSystem();
            storeReady = ((StorageManager) engine).fileExists("/home/web/");
        }

        return engine;
    }

    @Override
    public void addListener(MountPoint listener) {
        this.listeners.add(listener);
    }
}
