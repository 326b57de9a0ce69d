package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** J16: the page's dvbManager (MAG270 models) scans the tuner and keeps the channels found. */
@RunWith(RobolectricTestRunner.class)
public class ScanJsBridgeTest {

    @Test
    public void scanSendsProgressAndChannelsAndListCanBeEdited() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        StbWebView page = (StbWebView) ((ViewGroup) activity.findViewById(R.id.browser_container)).getChildAt(0);
        // the object a MAG270 model registers as dvbManager, on this page (whose scripts are recorded)
        List<String> scripts = new ArrayList<>();
        PlaybackFeature recorded = (PlaybackFeature) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PlaybackFeature.class}, (proxy, method, args) -> {
                    if (method.getName().equals("evaluateScript")) {
                        scripts.add((String) args[0]);
                    }
                    return method.invoke(page, args);
                });
        ScanJsBridge dvbManager = new ScanJsBridge(recorded);
        assertTrue(dvbManager.GetSupportedScanTypes().contains("DVB-T2"));

        assertEquals(0, dvbManager.StartChannelScan(0));

        assertEquals(6, scripts.size());
        assertTrue(scripts.get(0), scripts.get(0).contains("stbEvent.onEvent(40, \"{\\\"frequency\\\":474000,\\\"progress\\\":25,\\\"state\\\":\\\"\\\"}\")"));
        assertTrue(scripts.get(1), scripts.get(1).contains("stbEvent.onEvent(41, ") && scripts.get(1).contains("Channel 1"));
        assertTrue(scripts.get(5), scripts.get(5).contains("stbEvent.onEvent(40, ") && scripts.get(5).contains("finished"));

        JSONArray channels = new JSONObject(dvbManager.GetChannelList()).getJSONArray("channels");
        assertEquals(2, channels.length());
        assertEquals("Channel 1", channels.getJSONObject(0).getString("name"));
        assertEquals("21", channels.getJSONObject(0).getString("channel_number"));
        assertTrue(channels.getJSONObject(1).getBoolean("isRadio"));

        assertEquals(0, dvbManager.RemoveChannel(1));
        channels = new JSONObject(dvbManager.GetChannelList()).getJSONArray("channels");
        assertEquals(1, channels.length());
        assertEquals(2, channels.getJSONObject(0).getInt("id"));
        assertEquals(0, dvbManager.ClearChannelList());
        assertEquals(0, new JSONObject(dvbManager.GetChannelList()).getJSONArray("channels").length());
        // stopping after the scan has finished does nothing
        assertEquals(0, dvbManager.StopChannelScan());
    }
}
