/*
 * Robolectric tests of the page's stbUPnP bridge browsing a fake media server. setUp registers a
 * device with a ContentDirectory tree (root "0" holds folder Videos, which holds a clip and a
 * still). It then makes binding to AndroidUpnpServiceImpl return that service and starts
 * MainActivity to take the page and its bridge. Browse takes title paths and returns JSON arrays,
 * and the browser caches per-item containers that the tests read back. The play test hands a
 * /media/UPnP/ path to stbPlayer0 and checks that the engine got the clip's resource URL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.view.ViewGroup;

import com.telvovia.stbemu.activities.MainActivity;

import fyahrebrands.stb.tvclubisrael.R;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J17: the page's stbUPnP browses the media servers of the UPnP service; the player plays an item. */
@RunWith(RobolectricTestRunner.class)
public class UpnpContentBrowserTest {
    StbWebView page;
    UpnpJsInterface stbUPnP;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created by hand so the fake device can go into its registry before the
        // activity binds to it.
        AndroidUpnpServiceImpl upnp = Robolectric.buildService(AndroidUpnpServiceImpl.class).create().get();
        RemoteUpnpDevice server = new RemoteUpnpDevice("uuid:server-1", "Media Server");
        RemoteDeviceService directory = new RemoteDeviceService("ContentDirectory");
        directory.contentOf("0").containers.add(new MediaContainer("1", "0", "Videos"));
        MediaItem clip = new MediaItem("11", "1", "clip");
        MediaResource resource = new MediaResource("http://127.0.0.1:9/clip.mp4", "http-get:*:video/mp4:*");
        // "0:01:02.500" is 1 minute 2.5 seconds, which the cache holds as 62500 ms.
        resource.duration = "0:01:02.500";
        resource.size = 188L;
        clip.resources.add(resource);
        directory.contentOf("1").items.add(clip);
        // a resource may come without a duration
        MediaItem still = new MediaItem("12", "1", "still");
        MediaResource image = new MediaResource("http://127.0.0.1:9/still.jpg", "http-get:*:image/jpeg:*");
        image.duration = null;
        still.resources.add(image);
        directory.contentOf("1").items.add(still);
        // The server also offers a ConnectionManager service, so the browser has to choose the
        // ContentDirectory one among two.
        server.services.add(new RemoteDeviceService("ConnectionManager"));
        server.services.add(directory);
        upnp.registry.addDevice(server);
        // Makes any bind to AndroidUpnpServiceImpl receive this service's binder, so the activity
        // sees the registered server.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AndroidUpnpServiceImpl.class), upnp.onBind(null));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        page = (StbWebView) ((ViewGroup) activity.findViewById(R.id.browser_container)).getChildAt(0);
        stbUPnP = (UpnpJsInterface) page.handlers.get("stbUPnP");
    }

    @Test
    public void browsesServerAndFolderAndPlaysItem() throws Exception {
        // An empty path lists the servers, each with its title and UDN.
        JSONArray devices = new JSONArray(stbUPnP.Browse(""));
        assertEquals(1, devices.length());
        assertEquals("Media Server", devices.getJSONObject(0).getString("title"));
        assertEquals("uuid:server-1", devices.getJSONObject(0).getString("udn"));

        // A server title as the path browses its root container "0", where Videos is marked as a
        // folder.
        JSONArray root = new JSONArray(stbUPnP.Browse("Media Server"));
        assertEquals(1, root.length());
        assertTrue(root.getJSONObject(0).getBoolean("isFolder"));
        assertEquals("Videos", root.getJSONObject(0).getString("title"));

        // the page builds the paths from the titles it received
        String folder = "Media Server/" + root.getJSONObject(0).getString("title");
        JSONObject item = new JSONArray(stbUPnP.Browse(folder)).getJSONObject(0);
        assertEquals("11", item.getString("id"));
        assertEquals("clip", item.getString("title"));
        assertEquals("http://127.0.0.1:9/clip.mp4", item.getString("url"));
        // Browsing a folder caches a container for each item, keyed by folder path plus item
        // title, whose first child carries the parsed duration.
        FileInfo cached = ((ContainerNode) stbUPnP.browser.getCachedContainer("Media Server/Videos/clip")).children.get(0);
        assertEquals(62500, cached.duration);
        assertEquals("clip", cached.title);
        assertEquals("still", new JSONArray(stbUPnP.Browse(folder)).getJSONObject(1).getString("title"));
        // A resource without a duration gives 0.
        assertEquals(0, ((ContainerNode) stbUPnP.browser.getCachedContainer("Media Server/Videos/still")).children.get(0).duration);

        PlayerBridge stbPlayer0 = (PlayerBridge) page.handlers.get("stbPlayer0");
        // play runs on a separate thread named JavaBridge, and the looper is then idled so work it
        // posts to the main thread is done before the engine is checked.
        Thread bridge = new Thread(() -> stbPlayer0.play("{\"url\":\"/media/UPnP/" + folder + "/" + item.optString("title") + "\"}"), "JavaBridge");
        bridge.start();
        bridge.join();
        ShadowLooper.idleMainLooper();
        Player engine = ((PlayerManager) stbPlayer0.resolver).getCurrentPlayer();
        assertEquals("http://127.0.0.1:9/clip.mp4", engine.getCurrentUrl());
    }

    @Test
    public void unknownPathsAndCacheMisses() throws Exception {
        // An unknown server title gives an empty array.
        assertEquals(0, new JSONArray(stbUPnP.Browse("Other Server")).length());
        // a folder that the server lacks answers nothing
        assertEquals(0, new JSONArray(stbUPnP.Browse("Media Server/Music")).length());
        // A failed browse leaves nothing cached for the clip.
        assertNull(stbUPnP.browser.getCachedContainer("Media Server/Videos/clip"));
        // a browse from the device list clears the caches
        stbUPnP.Browse("Media Server/Videos");
        stbUPnP.Browse("");
        assertNull(stbUPnP.browser.getCachedContainer("Media Server/Videos/clip"));
        // A negative count gives an empty path.
        assertEquals(0, UpnpContentBrowser.joinPath(new String[]{"a"}, -1).length());
    }
}
