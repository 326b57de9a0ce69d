package unnamed;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Method names are the names JavaScript calls, so renaming any of them breaks callers in the page.
 */
public class PowerJsInterface extends JsInterfaceBase {
    public PowerJsInterface(PlaybackFeature playbackFeature) {
        super(playbackFeature);
    }

    @JavascriptInterface
    public void ForceTtxCharset(String str, boolean force) {
        stubCall(new Object[]{str, Boolean.valueOf(force)});
    }

    @JavascriptInterface
    public void ForceTtxCharsetUltimate(String str) {
        stubCall(new Object[]{str});
    }

    @JavascriptInterface
    public String GETTER_JSON_SupportedStandByModes() {
        List arrayList = new ArrayList();
        // Reports standby modes 0 through 3 as supported.
        for (int i = 0; i < 4; i++) {
            arrayList.add(Integer.valueOf(i));
        }
        return returnValue(toJson(arrayList), new Object[0]);
    }

    @JavascriptInterface
    public String GETTER_JSON_SupportedWakeUpSources() {
        List arrayList = new ArrayList();
        // Only sources 0 and 6 are reported.
        arrayList.add(0);
        arrayList.add(6);
        return returnValue(toJson(arrayList), new Object[0]);
    }

    @JavascriptInterface
    public String GetAutoFrameRateSourcePlayerId(String str) {
        return stubValue(str, new Object[0]);
    }

    @JavascriptInterface
    public String GetDefaultTtxCharset() {
        return stubValue("utf-8", new Object[0]);
    }

    @JavascriptInterface
    public String GetTtxForceCharset() {
        return stubValue("", new Object[0]);
    }

    @JavascriptInterface
    public String JSON_GetWakeUpSources() {
        // Returns an empty JSON array, independent of the sources listed by
        // GETTER_JSON_SupportedWakeUpSources.
        return stubValue("[]", new Object[0]);
    }

    @JavascriptInterface
    public void SetAutoPowerDownInitAttr(String str) {
        stubCall(new Object[]{str});
    }

    @JavascriptInterface
    public void SetAutoPowerDownTime(int i) {
        stubCall(new Object[]{Integer.valueOf(i)});
    }

    @JavascriptInterface
    public void SetDefaultTtxCharset(String str) {
        stubCall(new Object[]{str});
    }

    @JavascriptInterface
    public void SetDisplayMode(String str, boolean flag) {
        // The only setter here that goes through handleCall rather than stubCall.
        handleCall(new Object[]{str, Boolean.valueOf(flag)});
    }

    @JavascriptInterface
    public void SetWakeUpSources(String str) {
        stubCall(new Object[]{str});
    }

    @JavascriptInterface
    public int StandByMode() {
        // The value passed in is always 0.
        return returnValue(Integer.valueOf(0), new Object[0]).intValue();
    }
}
