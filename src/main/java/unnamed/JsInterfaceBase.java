/*
 * Gives the portal page the gSTB-style JavaScript calls of the emulated box, and passes most
 * answers through returnValue together with their arguments. Identity calls read the profile's
 * settings, and storage calls use the StorageManager handler. Environment calls merge a JSON map
 * into the profile and store it. Mount records mounts in the mounts map, which GetMounts and
 * GetSmbShares read, and volume goes to the store. WebView calls these methods off the UI thread,
 * so LoadURL posts its work.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.vfs2.FileSystemException;

/** Base of gSTB/stb (PowerJsInterface): calls that the emulated box accepts and answers plainly. */
public abstract class JsInterfaceBase extends AbstractJsonAccessor {
    public final PlaybackFeature playbackFeature;

    public JsInterfaceBase(PlaybackFeature playbackFeature) {
        super(playbackFeature);
        this.playbackFeature = playbackFeature;
    }

    public void stubCall(Object... args) {
        ignore(args);
    }

    public void handleCall(Object... args) {
        discard(args);
    }

    /**
     * stubValue and returnValue both pass the value and the call's arguments to identity and
     * return its result.
     */
    public <T> T stubValue(T value, Object... args) {
        return identity(value, args);
    }

    public <T> T returnValue(T value, Object... args) {
        return identity(value, args);
    }

    // The device calls of gSTB that name the emulated model.
    @JavascriptInterface
    public String GetDeviceModel() {
        // The model call and the extended model call both report the configured hardware model.
        return returnValue(getConfig().getHwModel());
    }

    @JavascriptInterface
    public String GetDeviceModelExt() {
        return returnValue(getConfig().getHwModel());
    }

    @JavascriptInterface
    public String GetDeviceImageDesc() {
        return returnValue(getConfig().getVersionName());
    }

    @JavascriptInterface
    public String GetDeviceImageVersion() {
        return returnValue(getConfig().getVersionCode());
    }

    // The storage calls of gSTB, on the box's file system (StorageManager).
    @JavascriptInterface
    public String ListDir(String dirName) {
        DirectoryListing listing = ((StorageManager) getHandler()).listChildren(dirName);
        // Each file becomes a name/size object; LinkedHashMap keeps the JSON keys in that order.
        List<Map<String, Object>> files = new ArrayList<>();
        for (FileEntry file : listing.files) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("name", file.name);
            entry.put("size", file.size);
            files.add(entry);
        }
        // The answer is JavaScript source that the page evaluates, defining dirs and files.
        return returnValue("var dirs = " + JsonUtil.INSTANCE.toJson(listing.directories)
                + "; var files = " + JsonUtil.INSTANCE.toJson(files) + ";", dirName);
    }

    @JavascriptInterface
    public boolean IsFileExist(String fileName) {
        // A path counts as a file only if it exists and is not a folder, so IsFileExist on a
        // directory answers false.
        return returnValue(((StorageManager) getHandler()).fileExists(fileName) && !IsFolderExist(fileName), fileName);
    }

    @JavascriptInterface
    public boolean IsFolderExist(String folderName) {
        try {
            return returnValue(((StorageManager) getHandler()).fileSystem.resolveFile(folderName).isFolder(), folderName);
        } catch (FileSystemException e) {
            return false;
        }
    }

    /** The detailed listing: the folders, and the files as DirListFileInfo (name, size, time, extension). */
    @JavascriptInterface
    public String ListDirDetailed(String dirName) {
        DirectoryListing listing = ((StorageManager) getHandler()).listChildren(dirName);
        List<DirListFileInfo> files = new ArrayList<>();
        for (FileEntry file : listing.files) {
            // The extension is the text after the last dot: "movie.final.ts" gives "ts", and a
            // name with no dot gives "". The three empty strings fill DirListFileInfo fields that
            // this listing does not supply.
            int dot = file.name.lastIndexOf('.');
            files.add(new DirListFileInfo(file.name, file.size, file.modified, "", "", "", dot < 0 ? "" : file.name.substring(dot + 1)));
        }
        return returnValue("var dirs = " + toJson(listing.directories) + "; var files = " + toJson(files) + ";", dirName);
    }

    // The device identity calls: the values the profile stores.
    public SettingsStore getSettings() {
        // Identity values come from the settings of the app context behind the config host.
        return ((AppContext) getConfig().host).getSettings();
    }

    @JavascriptInterface
    public String GetDeviceMacAddress() {
        return returnValue(getSettings().getString("mac_address"));
    }

    @JavascriptInterface
    public String GetDeviceSerialNumber() {
        return returnValue(getSettings().getString("serial_number"));
    }

    @JavascriptInterface
    public String GetDeviceVendor() {
        return returnValue(getSettings().getString("hardware_vendor"));
    }

    @JavascriptInterface
    public String GetDeviceVersionHardware() {
        return returnValue(getSettings().getString("hardware_version"));
    }

    /** GetUID() is the device id, GetUID(a) the signature and GetUID(a, b) the second device id. */
    @JavascriptInterface
    public String GetUID() {
        return returnValue(getSettings().getString("device_id"));
    }

    @JavascriptInterface
    public String GetUID(String str) {
        // The argument does not change the answer; it only reaches returnValue.
        return returnValue(getSettings().getString("device_signature"), str);
    }

    @JavascriptInterface
    public String GetUID(String str, String str2) {
        return returnValue(getSettings().getString("device_id2"), str, str2);
    }

    // The environment variables, kept in the profile's stb_internal_config; time zone and language default to the profile's.
    public Map<String, Object> getEnv() {
        // Built fresh on each call. The profile's timezone and language go in first, then the
        // stored JSON map overwrites any keys it shares. A missing or empty stored config leaves
        // just those two entries.
        Map<String, Object> env = new HashMap<>();
        env.put("timezone_conf", getSettings().getValue("timezone"));
        env.put("language", getSettings().getValue("language"));
        String stored = getSettings().getValue("stb_internal_config");
        if (stored != null && !stored.isEmpty()) {
            // The anonymous TypeToken keeps the Map<String, Object> type for Gson.
            env.putAll(fromJsonType(stored, new TypeToken<Map<String, Object>>() {}.getType()));
        }
        return env;
    }

    /** data: {"varList": [names]}; unknown names are left out of the result. */
    @JavascriptInterface
    public String GetEnv(String data) {
        Map<String, Object> env = getEnv();
        GetEnvResult answer = new GetEnvResult();
        // data must carry a varList array. Names whose value is null or absent are left out: for
        // example, {"varList":["language","x"]} returns only language when x is unset.
        for (Object name : (List<?>) fromJson(data, Map.class).get("varList")) {
            if (env.get(name) != null) {
                answer.result.put((String) name, env.get(name));
            }
        }
        return returnValue(toJson(answer), data);
    }

    /** data: {"name": "value", ...}. */
    @JavascriptInterface
    public boolean SetEnv(String data) {
        Map<String, Object> env = getEnv();
        // The merged map is stored whole. From then on the stored map also holds timezone_conf and
        // language, and those stored values win in later getEnv calls over the profile's own.
        env.putAll(fromJson(data, Map.class));
        getSettings().putString("stb_internal_config", toJson(env));
        // The profile row is persisted after the setting changes.
        scheduler.databaseManager.update(getSettings().profile);
        return returnValue(true, data);
    }

    @JavascriptInterface
    public String ServiceControl(String serviceName, String action) {
        // Every request gets a new default ServiceControlResult, whatever the name and action.
        return returnValue(toJson(new ServiceControlResult()), serviceName, action);
    }

    /** args: {"server": name}; the shares of that server that the box has mounted. */
    @JavascriptInterface
    public String GetSmbShares(String args) {
        // Remote paths are matched by prefix. Server "nas" gives "//nas/", so a mount of
        // "//nas/video" yields the share "video", and "//nas/video/sub" yields "video/sub".
        String server = "//" + fromJson(args, GetSmbSharesArgs.class).getServer() + "/";
        List<String> shares = new ArrayList<>();
        for (MountInfo mount : mounts.values()) {
            if (mount.remotePath.startsWith(server)) {
                shares.add(mount.remotePath.substring(server.length()));
            }
        }
        // GetEnvResult is reused for its result map, with the share list under "shares".
        GetEnvResult answer = new GetEnvResult();
        answer.result.put("shares", shares);
        return returnValue(toJson(answer), args);
    }

    // The mount calls: a remote the file system can resolve, joined at a box path.
    public final Map<String, MountInfo> mounts = new LinkedHashMap<>();

    /** info: MountInfo {type, remotePath, localPath, options}; answers the mount with its real mount point. */
    @JavascriptInterface
    public String Mount(String info) {
        MountInfo mount = fromJson(info, MountInfo.class);
        try {
            // Registers the remote under localPath with the storage handler, and records whether a
            // mount point was made. The entry is stored unless an IOException is thrown, even if
            // registration returns false. A later mount with the same localPath replaces the
            // earlier entry.
            mount.hasRealMountPoint = ((StorageManager) getHandler()).registerAuthenticatedFile(mount.localPath, mount.remotePath, null, new AuthParams());
            mount.realMountPointPath = mount.localPath;
            mounts.put(mount.localPath, mount);
        } catch (IOException e) {
            // On an IOException the mounts map is left unchanged and the answer carries
            // hasRealMountPoint false.
            mount.hasRealMountPoint = false;
        }
        return returnValue(toJson(mount), info);
    }

    @JavascriptInterface
    public String GetMounts() {
        // Answers one entry per distinct localPath, in insertion order.
        return returnValue(toJson(mounts.values()));
    }

    // Volume and mute go to the VolumeController.
    @JavascriptInterface
    public void SetVolume(int volume) {
        getStore().setVolume(volume);
    }

    @JavascriptInterface
    public int GetVolume() {
        return returnValue(getStore().getVolume());
    }

    @JavascriptInterface
    public void SetMute(int mute) {
        // Any non-zero value from the page mutes; GetMute answers 1 or 0.
        getStore().setMuted(mute != 0);
    }

    @JavascriptInterface
    public int GetMute() {
        return returnValue(getStore().isMuted() ? 1 : 0);
    }

    /** Loads url into this page. */
    @JavascriptInterface
    public void LoadURL(String url) {
        // The page load is posted to the UI thread, and URI.create runs there too, so a malformed
        // url throws on that thread.
        Preconditions.runOnUiThread(getContext(), () -> playbackFeature.loadPage(URI.create(url), false));
    }

    /**
     * Only remembered for GetStandByStatus; nothing else in this class reads it.
     */
    public boolean standBy;

    @JavascriptInterface
    public void StandBy(boolean standBy) {
        this.standBy = standBy;
    }

    @JavascriptInterface
    public boolean GetStandByStatus() {
        return returnValue(standBy);
    }
}
