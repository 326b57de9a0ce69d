package unnamed;

import android.content.Context;

import java.util.Map;

/** The emulated box model: screen, user agent, key codes, JavaScript objects and storage. */
public interface FirmwareObject {
    void attach(AppHost host);

    boolean isStoreReady();

    void prepare();

    Integer getWidth();

    Integer getHeight();

    String getUserAgent();

    Map<String, Class<? extends JsHandler>> getJsInterfaces();

    String getKeyCode(String key);

    StorageEngine getStorageEngine(Context context);

    void addListener(MountPoint listener);

    Class<? extends ProfileRegistry> getProfileClass();
}
