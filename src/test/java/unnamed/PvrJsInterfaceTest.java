/*
 * Drives the page's recording bridge against a local HTTP server that streams numbered 1000-byte
 * chunks, so the recorded file can be checked byte by byte. setUp starts that server, marks
 * external storage as mounted and registers the service's binder so the app's bind reaches this
 * instance. It then builds the main activity and takes the bridge from the portal view's handler
 * map. Recording runs on other threads, so the tests poll GetTaskByID or GetAllTasks with short
 * sleeps until a state shows up, and tearDown stops the server after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Environment;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.pvr.MagPvrService;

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
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** J18: the page's pvrManager records a stream into a file through MagPvrService and its notifications. */
@RunWith(RobolectricTestRunner.class)
public class PvrJsInterfaceTest {
    HttpServer server;
    String url;
    MagPvrService service;
    PvrJsInterface pvrManager;

    /**
     * Fill byte of chunk i, cycling through the 26 capital letters: chunk 0 is 'A', chunk 25 is
     * 'Z' and chunk 26 is 'A' again, so byte offset n of a stream read from its start must equal
     * chunkByte(n / 1000).
     */
    static byte chunkByte(int i) {
        return (byte) ('A' + i % 26);
    }

    @Before
    public void setUp() throws Exception {
        // a live stream: a 1000-byte chunk every 20 ms until the client goes
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/live.ts", exchange -> {
            // A response length of 0 selects chunked transfer of unknown length, and each flush
            // hands one chunk on, so data arrives over time like a live stream: 3000 chunks at 20
            // ms each is about a minute, unless a write fails first once the client has gone and
            // the exception ends the handler quietly.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0; i < 3000; i++) {
                    byte[] chunk = new byte[1000];
                    java.util.Arrays.fill(chunk, chunkByte(i));
                    out.write(chunk);
                    out.flush();
                    Thread.sleep(20);
                }
            } catch (Exception ignored) {
            }
        });
        server.start();
        // Port 0 in setUp lets the system pick a free port, which is read back here to build the
        // URL.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/live.ts";

        Application app = RuntimeEnvironment.getApplication();
        // The recording path resolves into external storage, which has to report itself as
        // mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        service = Robolectric.buildService(MagPvrService.class).create().get();
        // Robolectric does not start services for bindService on its own; registering this binder
        // for the service's component lets the app's bind connect to the service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MagPvrService.class), service.onBind(null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the activity queued during setup before the view tree is read.
        ShadowLooper.idleMainLooper();
        StbWebView page = (StbWebView) ((ViewGroup) activity.findViewById(R.id.browser_container)).getChildAt(0);
        // Bridges are kept in the page's handler map under the name the page script uses.
        pvrManager = (PvrJsInterface) page.handlers.get("pvrManager");
        // Runs whatever was queued since the first idle before any test calls the bridge.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Text shown in the notification body, or null if none was set.
     */
    static String text(Notification notification) {
        return notification.extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void recordsStreamWithNotificationsThenStopsAndRemoves() throws Exception {
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        // Epoch seconds, the unit CreateTask and ChangeEndTime take as strings.
        long now = System.currentTimeMillis() / 1000;

        // starts in a second or two
        String id = pvrManager.CreateTask(url, "/media/usbdisk/rec.ts", String.valueOf(now + 2), String.valueOf(now + 3600));
        // A fresh service gives the first task id "1", and its notification is looked up under the
        // same number 1.
        assertEquals("1", id);
        // State 1 goes with the "scheduled" text checked below; the state turns to 2 while
        // recording and to 4 once it has ended.
        assertEquals(1, new JSONObject(pvrManager.GetTaskByID(id)).getInt("state"));
        Notification scheduled = notifications.getNotification(1);
        assertNotNull(scheduled);
        assertTrue(text(scheduled), text(scheduled).startsWith("Task 1 scheduled"));
        // posted on the app's channel, at the manifest's target
        assertEquals(App.NOTIFICATION_CHANNEL, scheduled.getChannelId());
        assertEquals(0x7f0801c8, scheduled.getSmallIcon().getResId()); // pvr_record_active, its id kept by public.xml
        assertNotNull(manager.getNotificationChannel(App.NOTIFICATION_CHANNEL));
        assertEquals(34, RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion);

        // The page's path under /media/usbdisk/ lands directly in the external storage folder as
        // rec.ts.
        File file = new File(Environment.getExternalStorageDirectory(), "rec.ts");
        // Waits up to about 10 s (1000 × 10 ms) until at least three chunks are on disk.
        for (int i = 0; i < 1000 && (!file.exists() || file.length() < 3000); i++) {
            Thread.sleep(10);
        }
        assertTrue(text(notifications.getNotification(1)).startsWith("Task 1 recording"));
        JSONObject task = new JSONArray(pvrManager.GetAllTasks()).getJSONObject(0);
        assertEquals(1, task.getInt("id"));
        assertEquals(2, task.getInt("state"));
        assertEquals(url, task.getString("url"));
        // The task reports the resolved absolute path, not the path the page passed in.
        assertEquals(file.getAbsolutePath(), task.getString("fileName"));

        // the page ends the recording now
        assertEquals(0, pvrManager.ChangeEndTime(id, String.valueOf(now)));
        // Polls for up to about 5 s until the task reaches state 4.
        for (int i = 0; i < 500 && new JSONObject(pvrManager.GetTaskByID(id)).getInt("state") != 4; i++) {
            Thread.sleep(10);
        }
        assertEquals(4, new JSONObject(pvrManager.GetTaskByID(id)).getInt("state"));
        // The file is read, then its length is taken again 200 ms later; equal sizes show nothing
        // is still writing after state 4.
        Thread.sleep(200);
        byte[] recorded = Files.readAllBytes(file.toPath());
        Thread.sleep(200);
        assertEquals("the recorder has stopped", recorded.length, file.length());
        assertTrue(recorded.length >= 3000);
        // Every byte has to match its chunk's letter, so the file holds the stream from chunk 0 in
        // order, with nothing skipped or written twice.
        for (int i = 0; i < recorded.length; i++) {
            assertEquals(chunkByte(i / 1000), recorded[i]);
        }

        // With 0 as the second argument the task and its notification go, but the recorded file
        // stays on disk.
        pvrManager.RemoveTask(id, 0);
        assertEquals("[]", pvrManager.GetAllTasks());
        assertNull(notifications.getNotification(1));
        assertTrue(file.exists());
    }

    @Test
    public void aRecordingWhoseEndIsPastStopsItsRecorder() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // One-element array lets the lambda hand the new id back to the test thread.
        String[] id = new String[1];
        // CreateTask runs on a separate thread named JavaBridge, with both start and end already
        // in the past.
        Thread page = new Thread(() -> id[0] = pvrManager.CreateTask(url, "/media/usbdisk/late.ts",
                String.valueOf(now - 10), String.valueOf(now - 5)), "JavaBridge");
        page.start();
        page.join();
        // Waits up to about 5 s for the task to reach state 4.
        for (int i = 0; i < 500 && new JSONObject(pvrManager.GetTaskByID(id[0])).getInt("state") != 4; i++) {
            Thread.sleep(10);
        }
        File file = new File(Environment.getExternalStorageDirectory(), "late.ts");
        // After a pause, the length is taken twice 500 ms apart; an unchanged size shows the
        // recorder has stopped writing.
        Thread.sleep(500);
        long length = file.length();
        Thread.sleep(500);
        assertEquals("the recorder has stopped", length, file.length());
    }

    @Test
    public void badTimesOtherFoldersAndUnknownTasks() {
        // Times that are not numbers give "-2"; numeric times with a path outside the allowed
        // folders give "-1".
        assertEquals("-2", pvrManager.CreateTask(url, "/media/usbdisk/x.ts", "soon", "later"));
        assertEquals("only into the box's folders", "-1", pvrManager.CreateTask(url, "/data/x.ts", "1", "2"));
        // An unknown id gives "{}" from GetTaskByID, -1 from ChangeEndTime and no error from
        // RemoveTask, and the empty list shows that neither rejected CreateTask left a task
        // behind.
        assertEquals("{}", pvrManager.GetTaskByID("42"));
        assertEquals(-1, pvrManager.ChangeEndTime("42", "0"));
        pvrManager.RemoveTask("42", 1);
        assertEquals("[]", pvrManager.GetAllTasks());
    }
}
