/*
 * Drives the stbDownloadManager bridge that the main screen puts on its page, against a loopback
 * HTTP server started for each test. Jobs get box paths under /media/usbdisk, which the tests
 * expect to land under Robolectric's external storage directory. They are started by id and polled
 * through GetQueueInfo JSON until stateStr reaches the expected value. Page calls run on a thread
 * named JavaBridge, as the WebView would make them, and waitFor also runs the main looper so work
 * posted there can execute.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.activities.MainActivity;

import fyahrebrands.stb.tvclubisrael.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Executors;

/** J15: the page's stbDownloadManager fetches files from a (loopback) server into the box's files. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJsBridgeTest {
    /**
     * Serves /file.bin in one response and /slow.bin in small timed chunks.
     */
    HttpServer server;
    String base;
    /**
     * Filled in setUp with the low byte of each index, so the downloaded copy can be compared byte
     * for byte.
     */
    final byte[] payload = new byte[50_000];

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, which base then carries.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.bin", exchange -> {
            exchange.sendResponseHeaders(200, payload.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(payload);
            }
        });
        server.createContext("/slow.bin", exchange -> {
            // Announces 1,000,000 bytes but sends 1000-byte chunks 20 ms apart, about 20 s in all,
            // so a job is still running when a test stops it; errors once the client is gone are
            // swallowed.
            exchange.sendResponseHeaders(200, 1_000_000);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0; i < 1000; i++) {
                    out.write(new byte[1000]);
                    out.flush();
                    Thread.sleep(20);
                }
            } catch (Exception ignored) {
            }
        });
        // the bridge asks for the length and the body on two connections: serve them at once
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // Stops at once, cutting off any slow transfer still in progress.
        server.stop(0);
    }

    static JSONObject job(DownloadJsBridge bridge, double id) throws Exception {
        // Passes the id in a double's string form, for example "0.0"; the first array element is
        // that job.
        return new JSONArray(bridge.GetQueueInfo(String.valueOf(id))).getJSONObject(0);
    }

    static void waitFor(DownloadJsBridge bridge, double id, String state) throws Exception {
        // Polls up to 500 times at 10 ms, about 5 s, running the main looper each round; the final
        // assert reports the last state if the expected one never arrived.
        for (int i = 0; i < 500 && !state.equals(job(bridge, id).getString("stateStr")); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(state, job(bridge, id).getString("stateStr"));
    }

    /** Runs a page call the way the WebView does: on its JavaBridge thread. */
    static void fromPage(Runnable call) throws InterruptedException {
        Thread bridge = new Thread(call, "JavaBridge");
        bridge.start();
        // Joining makes the call synchronous, so asserts right after it see its direct effects.
        bridge.join();
    }

    /** The stbDownloadManager that the main screen puts on its page, with the USB disk mounted. */
    static DownloadJsBridge downloadsOfTheMainScreen() {
        // External storage is marked mounted before the activity starts, so the USB disk path has
        // somewhere to map to.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks that setup posted, so the page and its handlers exist before the lookup.
        ShadowLooper.idleMainLooper();
        StbWebView page = (StbWebView) ((ViewGroup) activity.findViewById(R.id.browser_container)).getChildAt(0);
        return (DownloadJsBridge) page.handlers.get("stbDownloadManager");
    }

    @Test
    public void jobDownloadsFileIntoTheUsbDiskAndQueueIsJson() throws Exception {
        DownloadJsBridge downloads = downloadsOfTheMainScreen();
        // The box path /media/usbdisk/dl/file.bin is expected to resolve to this file, and its
        // folder has to exist first.
        File target = new File(Environment.getExternalStorageDirectory(), "dl/file.bin");
        target.getParentFile().mkdirs();

        fromPage(() -> downloads.AddJob(base + "/file.bin", "/media/usbdisk/dl/file.bin"));
        JSONArray queue = new JSONArray(downloads.GetQueueInfo());
        assertEquals(1, queue.length());
        double id = queue.getJSONObject(0).getDouble("id");
        fromPage(() -> downloads.StartJob(id));

        waitFor(downloads, id, "Completed");
        assertArrayEquals(payload, Files.readAllBytes(target.toPath()));
        // Completion means the whole payload: 100 percent and sizeDone equal to 50,000.
        assertEquals(100, job(downloads, id).getInt("progressPct"));
        assertEquals(payload.length, job(downloads, id).getLong("sizeDone"));
    }

    @Test
    public void stopAndDeleteActOnTheirJobOnly() throws Exception {
        DownloadJsBridge downloads = downloadsOfTheMainScreen();
        File kept = new File(Environment.getExternalStorageDirectory(), "kept.bin");
        File slow = new File(Environment.getExternalStorageDirectory(), "slow.bin");
        kept.getParentFile().mkdirs();

        downloads.AddJob(base + "/file.bin", "/media/usbdisk/kept.bin");
        downloads.AddJob(base + "/slow.bin", "/media/usbdisk/slow.bin");
        // Ids start at 0 in the order jobs are added, so 0 is the fast file and 1 the slow one;
        // these calls come straight from the test thread.
        downloads.StartJob(0);
        waitFor(downloads, 0, "Completed");
        downloads.StartJob(1);
        // Waits until the slow job has received bytes, so the stop hits a transfer in progress.
        for (int i = 0; i < 500 && job(downloads, 1).getLong("sizeDone") == 0; i++) {
            Thread.sleep(10);
        }
        assertTrue(downloads.StopJob(1));
        waitFor(downloads, 1, "Stopped");
        // A file shorter than announced shows the stop cut the transfer short.
        assertTrue(slow.length() < 1_000_000);
        // a stopped job starts again
        fromPage(() -> downloads.StartJob(1));
        waitFor(downloads, 1, "Running...");
        assertTrue(downloads.StopJob(1));
        waitFor(downloads, 1, "Stopped");

        // Passing true also removes the partial file, while job 0 and its file stay.
        assertTrue(downloads.DeleteJob(1, true));
        assertFalse(slow.exists());
        JSONArray queue = new JSONArray(downloads.GetQueueInfo(""));
        assertEquals(1, queue.length());
        assertEquals(0, queue.getJSONObject(0).getInt("id"));
        assertTrue(kept.exists());
        // a job added after the delete gets a new id
        downloads.AddJob(base + "/file.bin", "/media/usbdisk/kept.bin");
        // The queue now holds jobs 0 and 2, and id 1 is not reused.
        assertEquals(2, new JSONArray(downloads.GetQueueInfo("")).length());
        assertEquals(2, job(downloads, 2).getInt("id"));
    }

    @Test
    public void jobsGoOnlyIntoTheBoxFoldersAndARunningJobStartsOnce() throws Exception {
        DownloadJsBridge downloads = downloadsOfTheMainScreen();
        // A path inside the app's private files folder, outside the box folders.
        String appFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "file.bin").getAbsolutePath();

        // PortalJobsTest.page runs the call as the page would and returns its boolean; the private
        // path is refused and the queue stays "[]".
        assertFalse(PortalJobsTest.page(() -> downloads.AddJob(base + "/file.bin", appFile)));
        assertEquals("[]", downloads.GetQueueInfo());
        assertTrue(PortalJobsTest.page(() -> downloads.AddJob(base + "/slow.bin", "/media/usbdisk/slow.bin")));
        assertTrue(PortalJobsTest.page(() -> downloads.StartJob(0)));
        // Starting an already running job again still returns true, while an unknown id such as 5
        // returns false.
        assertTrue(PortalJobsTest.page(() -> downloads.StartJob(0)));
        assertFalse(PortalJobsTest.page(() -> downloads.StartJob(5)));
        // Stopping the slow job ends the test with no transfer left running.
        assertTrue(downloads.StopJob(0));
        waitFor(downloads, 0, "Stopped");
    }
}
