/*
 * Checks the tuner-scan bridge on a portal page whose profile model is MAG270. The first test runs
 * a scan with the scanner the app provides, collects the progress and channel events the page
 * receives, then reads and trims the channel list. The second test swaps in a scanner built on
 * subjects. It shows that a new scan drops the one already running, and that list reads and
 * removals can run while another thread adds channels. Each test stores the model in the current
 * profile before building the main activity, then takes dvbManager from the page's handler map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.telvovia.stbemu.activities.MainActivity;

import fyahrebrands.stb.tvclubisrael.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/** J16: a MAG270 profile's page has dvbManager, which scans the tuner and keeps the channels found. */
@RunWith(RobolectricTestRunner.class)
public class ScanJsBridgeTest {

    @Test
    public void mag270PageScansAndListsTheChannels() throws Exception {
        AppModuleComponentImpl graph = (AppModuleComponentImpl) ComponentHolder.component;
        AppConfigHolder config = graph.appConfigProvider.get();
        config.loadProfile();
        // The model is written to the database before the activity is built, and GetDeviceModel
        // below confirms the page sees it.
        config.currentProfile.stb_model = "MAG270";
        graph.recordStoreProvider.get().update(config.currentProfile);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        StbWebView page = (StbWebView) ((ViewGroup) activity.findViewById(R.id.browser_container)).getChildAt(0);
        assertEquals("MAG270", PortalJobsTest.page(() -> ((PowerJsInterface) page.handlers.get("gSTB")).GetDeviceModel()));
        ScanJsBridge dvbManager = (ScanJsBridge) page.handlers.get("dvbManager");

        // the page's thread starts the scan; its events reach the page on the main thread
        Thread bridge = new Thread(() -> dvbManager.StartChannelScan(0), "JavaBridge");
        bridge.start();
        bridge.join();
        List<String> scripts = new ArrayList<>();
        // Runs the main looper one task at a time and takes the last evaluated script after each,
        // because only the latest one is kept; scripts for events 40 and 41 are gathered without
        // repeats.
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            String script = shadowOf(page).getLastEvaluatedJavascript();
            if (script != null && script.contains("stbEvent.onEvent(4") && !scripts.contains(script)) {
                scripts.add(script);
            }
        }
        // Six distinct events: the first is progress at frequency 474000 and 25 %, the second a
        // found channel naming "Channel 1", and the last progress reports "finished".
        assertEquals(6, scripts.size());
        assertTrue(scripts.get(0), scripts.get(0).contains("stbEvent.onEvent(40, \"{\\\"frequency\\\":474000,\\\"progress\\\":25,\\\"state\\\":\\\"\\\"}\")"));
        assertTrue(scripts.get(1), scripts.get(1).contains("stbEvent.onEvent(41, ") && scripts.get(1).contains("Channel 1"));
        assertTrue(scripts.get(5), scripts.get(5).contains("stbEvent.onEvent(40, ") && scripts.get(5).contains("finished"));

        // The list is a JSON object with a "channels" array: two entries, the first with channel
        // number "21", the second marked as radio.
        JSONArray channels = new JSONObject(PortalJobsTest.<String>page(dvbManager::GetChannelList)).getJSONArray("channels");
        assertEquals(2, channels.length());
        assertEquals("21", channels.getJSONObject(0).getString("channel_number"));
        assertTrue(channels.getJSONObject(1).getBoolean("isRadio"));
        // RemoveChannel(1) returns 0 and leaves one channel in the list.
        assertEquals(0, (int) PortalJobsTest.page(() -> dvbManager.RemoveChannel(1)));
        assertEquals(1, new JSONObject(dvbManager.GetChannelList()).getJSONArray("channels").length());
    }

    @Test
    public void aNewScanStopsTheRunningOneAndThePageReadsTheListWhileTheTunerAdds() throws Exception {
        AppModuleComponentImpl graph = (AppModuleComponentImpl) ComponentHolder.component;
        graph.appConfigProvider.get().loadProfile();
        graph.appConfigProvider.get().currentProfile.stb_model = "MAG270";
        graph.recordStoreProvider.get().update(graph.appConfigProvider.get().currentProfile);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        StbWebView page = (StbWebView) ((ViewGroup) activity.findViewById(R.id.browser_container)).getChildAt(0);
        ScanJsBridge dvbManager = (ScanJsBridge) page.handlers.get("dvbManager");
        // a tuner whose scans run until it sends their events from its own thread
        List<PublishSubject<ScanEvent>> scans = new ArrayList<>();
        // Each StartChannelScan call now gets a new PublishSubject, recorded in scans and wrapped
        // as the scan's stream, so the test decides when and from which thread events arrive.
        dvbManager.channelScanner = () -> {
            scans.add(PublishSubject.create());
            return new ObservableStream<>(scans.get(scans.size() - 1));
        };

        PortalJobsTest.page(() -> dvbManager.StartChannelScan(0));
        PortalJobsTest.page(() -> dvbManager.StartChannelScan(0));
        // Starting a second scan left the first subject with no observers, so the earlier scan was
        // unsubscribed.
        assertFalse(scans.get(0).hasObservers());
        // Pushes 1000 channels into the second scan from its own thread while the test thread
        // keeps reading the list and calling RemoveChannel(-1).
        Thread tuner = new Thread(() -> {
            for (int i = 0; i < 1000; i++) {
                scans.get(1).onNext(new ScannedChannel(i, "Channel " + i, "21", 474000, false, "Stand-in"));
            }
        }, "tuner");
        tuner.start();
        while (tuner.isAlive()) {
            dvbManager.GetChannelList();
            dvbManager.RemoveChannel(-1);
        }
        // All 1000 channels are present, so RemoveChannel(-1) removed nothing and no addition was
        // lost to the concurrent reads.
        assertEquals(1000, new JSONObject(dvbManager.GetChannelList()).getJSONArray("channels").length());
    }
}
