package unnamed;

import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The page's stbUPnP: Browse("") lists the UPnP media servers, Browse("server/folder/...") the
 * folders and items of that folder, as a JSON array. The UPnP service is the one the main screen
 * binds through the app's UpnpServiceConnection; an item's path below /media/UPnP/ plays it.
 */
public class UpnpJsInterface extends JavascriptBridge {
    public static final String MOUNT_PATH = "/media/UPnP/";
    public final UpnpContentBrowser browser;

    public UpnpJsInterface(PlaybackFeature component) {
        super(component);
        // One browser per box, mounted at /media/UPnP/ so the player finds the items browsed here.
        StorageManager storage = (StorageManager) getHandler();
        MountPoint mount = storage.findMountPoint(MOUNT_PATH);
        if (mount == null) {
            mount = new UpnpContentBrowser(ServiceRegistry.session.getUpnpConnection());
            mount.path = MOUNT_PATH;
            storage.mountPoints.add(mount);
        }
        browser = (UpnpContentBrowser) mount;
    }

    @JavascriptInterface
    public String Browse(String path) {
        final List<BrowseEntry> entries = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();
        browser.browse(path.isEmpty() ? new String[0] : path.split("/"))
                .subscribe(entries::add, errors::add);
        if (!errors.isEmpty()) {
            AppLog.root.error(errors.get(0));
            return "[]";
        }
        JSONArray result = new JSONArray();
        try {
            for (BrowseEntry entry : entries) {
                BrowseNode node = (BrowseNode) entry;
                JSONObject json = new JSONObject()
                        .put("id", node.id)
                        .put("udn", node.udn)
                        .put("title", node.title)
                        .put("parentId", node.parentId)
                        .put("isFolder", node instanceof FolderNode);
                if (node instanceof ContainerNode && !((ContainerNode) node).children.isEmpty()) {
                    json.put("url", ((ContainerNode) node).children.get(0).url);
                }
                result.put(json);
            }
        } catch (JSONException e) {
            AppLog.root.error(e);
        }
        return result.toString();
    }
}
