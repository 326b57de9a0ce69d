/*
 * Checks the gSTB object that the main screen puts on its page: device identity from the selected
 * profile, SetEnv and GetEnv, volume, LoadURL, file listings and mounting. open() stores a
 * profile, selects it and starts the activity, replacing page each time. call() runs each page
 * call on a thread named JavaBridge and hands back its result, or the exception it threw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Environment;
import android.view.ViewGroup;

import com.telvovia.stbemu.activities.MainActivity;

import fyahrebrands.stb.tvclubisrael.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/** J9, J14: gSTB's device, environment, volume, page and listing calls, made by the page off the main thread. */
@RunWith(RobolectricTestRunner.class)
public class GstbTest {
    /**
     * Page of the activity most recently started by open(); tests read its context and its shadow.
     */
    StbWebView page;

    /** Stores a profile with these identity values, selects it, opens the main screen and takes its gSTB. */
    PowerJsInterface open(String mac, String serial, String id, String id2, String signature) {
        // The profile is stored and made current before the activity starts, which is why the page
        // reports its values.
        AppConfigHolder config = ((AppModuleComponentImpl) ComponentHolder.component).appConfigProvider.get();
        Profile profile = ProfileManager.createProfile(mac);
        profile.stb_model = "MAG254";
        profile.mac_address = mac;
        profile.serial_number = serial;
        profile.device_id = id;
        profile.device_id2 = id2;
        profile.device_signature = signature;
        profile.timezone = "Europe/Kiev";
        config.databaseManager.insert(profile);
        config.setCurrentProfile(profile);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets posted setup work finish, so the page and its handlers are present.
        ShadowLooper.idleMainLooper();
        page = (StbWebView) ((ViewGroup) activity.findViewById(R.id.browser_container)).getChildAt(0);
        return (PowerJsInterface) page.handlers.get("gSTB");
    }

    /** A page call, made on the WebView's bridge thread. */
    @SuppressWarnings("unchecked")
    static <T> T call(Callable<T> call) throws InterruptedException {
        // A one-slot array carries the result out of the lambda, which cannot assign to a local
        // variable.
        Object[] out = new Object[1];
        Thread bridge = new Thread(() -> {
            try {
                out[0] = call.call();
            } catch (Exception e) {
                // The exception is returned in place of a result rather than lost with the thread.
                out[0] = e;
            }
        }, "JavaBridge");
        bridge.start();
        // Joining makes the result written on the other thread visible here.
        bridge.join();
        return (T) out[0];
    }

    @Test
    public void eachProfilesIdentityReachesThePage() throws Exception {
        // Two profiles in turn show that the values follow the selected profile, not the first one
        // opened.
        for (String n : new String[]{"1", "2"}) {
            PowerJsInterface gSTB = open("00:1A:79:00:00:0" + n, "SN" + n, "ID" + n, "IDB" + n, "SIG" + n);
            assertEquals("00:1A:79:00:00:0" + n, call(gSTB::GetDeviceMacAddress));
            assertEquals("SN" + n, call(gSTB::GetDeviceSerialNumber));
            assertEquals("ID" + n, call(() -> gSTB.GetUID()));
            // The test expects GetUID with two names to give device_id2, and GetUID("token") to
            // give the signature.
            assertEquals("IDB" + n, call(() -> gSTB.GetUID("device_id", "device_id2")));
            assertEquals("SIG" + n, call(() -> gSTB.GetUID("token")));
        }
    }

    @Test
    public void setEnvThenGetEnv() throws Exception {
        PowerJsInterface gSTB = open("00:1A:79:00:00:03", "SN3", "ID3", "IDB3", "SIG3");
        // SetEnv takes a JSON object of variables; GetEnv returns the requested names it knows
        // under result with an empty errMsg, timezone_conf coming from the profile's timezone.
        assertEquals(true, call(() -> gSTB.SetEnv("{\"portal1\":\"http://p/\"}")));
        assertEquals("{\"result\":{\"portal1\":\"http://p/\",\"timezone_conf\":\"Europe/Kiev\"},\"errMsg\":\"\"}",
                call(() -> gSTB.GetEnv("{\"varList\":[\"portal1\",\"timezone_conf\"]}")));
        // Unknown names are left out, giving an empty result object.
        assertEquals("{\"result\":{},\"errMsg\":\"\"}", call(() -> gSTB.GetEnv("{\"varList\":[\"no_such\"]}")));
    }

    @Test
    public void volumeIsTheSystemMusicVolumeAndLoadUrlLoadsThePage() throws Exception {
        PowerJsInterface gSTB = open("00:1A:79:00:00:04", "SN4", "ID4", "IDB4", "SIG4");
        // Volume 60 out of 100 is expected as ceil(max * 0.6) of the music stream; a maximum of
        // 20, for example, gives 12.
        call(() -> { gSTB.SetVolume(60); return null; });
        // The change is applied on the main looper, so it is run before reading the volume.
        ShadowLooper.idleMainLooper();
        AudioManager audio = (AudioManager) page.getContext().getSystemService(Context.AUDIO_SERVICE);
        assertEquals((int) Math.ceil(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.6), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Only the load request is checked, so the file need not exist.
        String url = "file://" + new File(page.getContext().getCacheDir(), "next.html").getPath();
        call(() -> { gSTB.LoadURL(url); return null; });
        ShadowLooper.idleMainLooper();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void detailedListingOfAFolderWithTwoFilesAndItsMount() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "two");
        dir.mkdirs();
        for (String name : new String[]{"a.ts", "bb.mkv"}) {
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(name.getBytes());
            }
            // Each file's size and time come from its name: "a.ts" is 4 bytes with base time plus
            // 4, and "bb.mkv" is 6 bytes with base time plus 6.
            file.setLastModified(1700000000000L + name.length());
        }
        PowerJsInterface gSTB = open("00:1A:79:00:00:05", "SN5", "ID5", "IDB5", "SIG5");
        // /media/usbdisk/two is the box path of the folder made under external storage.
        String listing = call(() -> gSTB.ListDirDetailed("/media/usbdisk/two"));
        assertTrue(listing, listing.contains("{\"name\":\"a.ts\",\"size\":4,\"last_modified\":1700000000004,"));
        assertTrue(listing, listing.contains("{\"name\":\"bb.mkv\",\"size\":6,\"last_modified\":1700000000006,"));
        // The folder and file checks exclude each other: a folder is not a file, and a file is not
        // a folder.
        assertTrue(call(() -> gSTB.IsFolderExist("/media/usbdisk/two")));
        assertFalse(call(() -> gSTB.IsFileExist("/media/usbdisk/two")));
        assertTrue(call(() -> gSTB.IsFileExist("/media/usbdisk/two/a.ts")));
        assertFalse(call(() -> gSTB.IsFolderExist("/media/usbdisk/two/a.ts")));
        // the folder mounted at another box path shows the same files
        String mount = call(() -> gSTB.Mount("{\"type\":\"file\",\"remotePath\":\"file://" + dir.getPath() + "\",\"localPath\":\"/media/share\"}"));
        assertTrue(mount, mount.contains("\"hasRealMountPoint\":true,\"realMountPointPath\":\"/media/share\""));
        assertTrue(call(() -> gSTB.IsFileExist("/media/share/bb.mkv")));
    }
}
