package unnamed;

import android.webkit.JavascriptInterface;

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

    public <T> T stubValue(T value, Object... args) {
        return identity(value, args);
    }

    public <T> T returnValue(T value, Object... args) {
        return identity(value, args);
    }

    // The device calls of gSTB that name the emulated model.
    @JavascriptInterface
    public String GetDeviceModel() {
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
        java.util.List<java.util.Map<String, Object>> files = new java.util.ArrayList<>();
        for (FileEntry file : listing.files) {
            java.util.Map<String, Object> entry = new java.util.LinkedHashMap<>();
            entry.put("name", file.name);
            entry.put("size", file.size);
            files.add(entry);
        }
        return returnValue("var dirs = " + JsonUtil.INSTANCE.toJson(listing.directories)
                + "; var files = " + JsonUtil.INSTANCE.toJson(files) + ";", dirName);
    }

    @JavascriptInterface
    public boolean IsFileExist(String fileName) {
        return returnValue(((StorageManager) getHandler()).fileExists(fileName), fileName);
    }

    @JavascriptInterface
    public boolean IsFolderExist(String folderName) {
        return returnValue(((StorageManager) getHandler()).fileExists(folderName), folderName);
    }
}
