package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.telvovia.stbemu.activities.MainActivity;

import fyahrebrands.stb.tvclubisrael.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** J19: the page's stbUpdate reads an update file's header and reports the update to its end, once. */
@RunWith(RobolectricTestRunner.class)
public class FlashUpdateJsInterfaceTest {

    @Test
    public void checkReadsTheHeaderAndTheUpdateFinishesOnce() throws Exception {
        // the custom firmware's version is the image version that an update writes
        AppConfigHolder config = ((AppModuleComponentImpl) ServiceRegistry.session).appConfigProvider.get();
        config.currentProfile.setFirmware("custom");
        config.databaseManager.save(config.currentProfile);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup browsers = activity.findViewById(R.id.browser_container);
        FlashUpdateJsInterface stbUpdate = (FlashUpdateJsInterface) ((StbWebView) browsers.getChildAt(0)).handlers.get("stbUpdate");

        File image = new File(activity.getFilesDir(), "imageupdate");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(("Date: 2026-01-02\nImage Version: 232\nImage Description: test image\nStart data...\n\u0001\u0002")
                    .getBytes(StandardCharsets.ISO_8859_1));
        }
        stbUpdate.startCheck("file://" + image.getAbsolutePath());
        for (int i = 0; i < 200 && stbUpdate.getStatus() != 0x15; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0x15, stbUpdate.getStatus());
        assertEquals("File check finished", stbUpdate.getStatusStr());
        assertEquals(" 232", stbUpdate.getImageVersionStr());
        assertEquals(" test image", stbUpdate.getImageDescStr());
        assertEquals(" 2026-01-02", stbUpdate.getImageDateStr());

        Thread page = new Thread(() -> stbUpdate.startUpdate(0, "file://" + image.getAbsolutePath()), "JavaBridge");
        page.start();
        page.join();
        assertEquals(" 232", config.currentProfile.image_version);
        assertEquals("Updating...", stbUpdate.getStatusStr());
        for (int expected = 20; expected < 100; expected += 20) {
            assertEquals(expected, stbUpdate.getPercents());
        }
        ShadowLooper.idleMainLooper();
        assertEquals(0x10, stbUpdate.getStatus());
        assertEquals("Finished", stbUpdate.getStatusStr());
        // the portal restarted once: later polls change nothing
        Object restarted = browsers.getChildAt(0);
        assertNotSame(stbUpdate.component, restarted);
        // the new image's version outlives the reload that the update starts
        assertEquals(" 232", ((PowerJsInterface) ((StbWebView) restarted).handlers.get("gSTB")).GetDeviceImageVersion());
        assertEquals(100, stbUpdate.getPercents());
        ShadowLooper.idleMainLooper();
        assertSame(restarted, browsers.getChildAt(0));
        assertTrue(stbUpdate.getPercents() == 100);
    }
}
