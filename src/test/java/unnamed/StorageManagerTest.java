/*
 * Robolectric tests of how StorageManager maps the box's virtual paths (/media/usbdisk, /home/web,
 * /usr/lib/fonts) onto real folders. The first test starts MainActivity and reaches the manager
 * through the page's gSTB bridge, which answers ListDir with a script snippet. The second builds a
 * manager for profile "box" by itself. The third checks the static helpers for mount lines and the
 * mount point list. /home/web appears only when mountFileSystem runs after the webroot folder
 * exists, so each test mounts again after creating it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.view.ViewGroup;

import com.telvovia.stbemu.activities.MainActivity;

import fyahrebrands.stb.tvclubisrael.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** J14: the box's file system: USB disk, /home/web and fonts, as the page lists and checks them. */
@RunWith(RobolectricTestRunner.class)
public class StorageManagerTest {

    /**
     * Creates any missing parent folders first, so fixtures can sit in folders that don't exist
     * yet, and returns the file for later path checks.
     */
    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
        return file;
    }

    @Test
    public void pageListsUsbDiskAndHomeWebChecksAndDeletesFile() throws Exception {
        // External storage must be mounted before the activity starts, because the test expects
        // /media/usbdisk to show the external storage directory where the fixture is written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        write(new File(Environment.getExternalStorageDirectory(), "movies/a.ts"), "0123456789");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the startup work posted to the main thread, so the page and its bridges exist
        // before they are looked up.
        ShadowLooper.idleMainLooper();
        // The page is taken as the first child of the browser container, and its handlers map
        // holds the bridge objects under their script names.
        StbWebView page = (StbWebView) ((ViewGroup) activity.findViewById(R.id.browser_container)).getChildAt(0);
        PowerJsInterface gSTB = (PowerJsInterface) page.handlers.get("gSTB");
        StorageManager storage = (StorageManager) gSTB.getHandler();

        // the disk also holds the app's own external cache dir, so only the fixture's dir is checked
        assertTrue(gSTB.ListDir("/media/usbdisk").contains("\"movies/\""));
        // The fixture holds the ten characters "0123456789", which gives size 10, and the folder
        // has no subfolders, which gives an empty dirs array.
        assertEquals("var dirs = []; var files = [{\"name\":\"a.ts\",\"size\":10}];", gSTB.ListDir("/media/usbdisk/movies"));
        // The fonts mount is expected to hold at least one .ttf file without any setup in this
        // test.
        assertTrue(gSTB.ListDir("/usr/lib/fonts").contains(".ttf"));

        // /home/web is the profile's webroot, mounted when it exists
        write(new File(storage.getWebrootPath(activity), "index.html"), "<html/>");
        // The webroot was created after startup, so mounting again is what makes /home/web list
        // index.html.
        storage.mountFileSystem();
        assertTrue(gSTB.ListDir("/home/web/").contains("\"name\":\"index.html\""));

        assertTrue(gSTB.IsFileExist("/media/usbdisk/movies/a.ts"));
        // The real file behind the virtual path goes too, as the next checks show, and deleting it
        // a second time returns false.
        assertTrue(storage.deleteFile("/media/usbdisk/movies/a.ts"));
        assertFalse(gSTB.IsFileExist("/media/usbdisk/movies/a.ts"));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "movies/a.ts").exists());
        assertFalse(storage.deleteFile("/media/usbdisk/movies/a.ts"));
    }

    @Test
    public void pathsOutsideMountsAndWebrootRules() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StorageManager storage = new StorageManager(app, "box", new ArrayList<>());
        storage.mountFileSystem();
        // no webroot yet: /home/web is not mounted
        assertFalse(storage.fileExists("/home/web/"));
        // a path that no mount serves is handed back unchanged
        assertEquals("/no/such/file.ts", storage.getDisplayName("/no/such/file.ts"));
        // The webroot is the profile name plus "webroot" under the app's files dir, so profile
        // "box" gives filesDir/box/webroot.
        assertEquals(app.getFilesDir() + "/box/webroot", storage.getWebrootPath(app));

        // The static buildWebrootPath gives the same folder as getWebrootPath, so the page lands
        // where /home/web is mounted.
        File page = write(new File(StorageManager.buildWebrootPath(app, "box"), "p.html"), "x");
        storage.mountFileSystem();
        assertTrue(storage.fileExists("/home/web/p.html"));
        // For a mounted path, getDisplayName gives the absolute path of the real file behind it.
        assertEquals(page.getAbsolutePath(), storage.getDisplayName("/home/web/p.html"));
    }

    @Test
    public void mountLinesAndMountPoints() {
        // Going by these cases, a line whose mount point lies under /storage or /mnt/media_rw
        // counts as external, while a tmpfs on /mnt, a runtime view under /mnt/runtime and the
        // root do not.
        assertTrue(StorageManager.isExternalMount("/dev/fuse /storage/emulated/0 fuse rw"));
        assertTrue(StorageManager.isExternalMount("/dev/block/vold/public:8,1 /mnt/media_rw/ABCD vfat rw"));
        assertFalse(StorageManager.isExternalMount("tmpfs /mnt tmpfs rw"));
        assertFalse(StorageManager.isExternalMount("/dev/fuse /mnt/runtime/default/emulated fuse rw"));
        assertFalse(StorageManager.isExternalMount("/dev/root / ext4 ro"));

        StorageManager storage = new StorageManager(RuntimeEnvironment.getApplication(), "box", new ArrayList<>());
        MountPoint upnp = new MountPoint();
        upnp.path = "/media/UPnP/";
        storage.mountPoints.add(upnp);
        // findMountPoint matches by the mount's path, and on this manager, which was never
        // mounted, only the added UPnP entry is present.
        assertSame(upnp, storage.findMountPoint("/media/UPnP/"));
        assertNull(storage.findMountPoint("/media/usbdisk"));
        // splitPath removes the mount prefix and drops empty segments, so the double slash before
        // "a" adds no empty entry.
        assertEquals(Arrays.asList("TV", "Films", "a"), storage.splitPath("/media/UPnP/", "/media/UPnP/TV/Films//a"));
    }
}
