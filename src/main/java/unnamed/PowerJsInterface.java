/*
 * Exposes power, standby, wake-up and teletext charset calls to WebView JavaScript. Each method
 * packs its arguments into an Object[] and hands them, along with any default value, to a
 * JsInterfaceBase helper. stubCall is used for void calls, with SetDisplayMode as the one
 * exception, and stubValue or returnValue for results. The method names are what JavaScript calls,
 * so renaming one breaks its callers.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;

public class PowerJsInterface extends JsInterfaceBase {
    public PowerJsInterface(PlaybackFeature playbackFeature) {
        super(playbackFeature);
    }

    @JavascriptInterface
    public void ForceTtxCharset(String charset, boolean force) {
        stubCall(new Object[]{charset, force});
    }

    @JavascriptInterface
    public void ForceTtxCharsetUltimate(String charset) {
        stubCall(new Object[]{charset});
    }

    /**
     * Builds the list 0, 1, 2, 3 and returns it as JSON through returnValue.
     */
    @JavascriptInterface
    public String GETTER_JSON_SupportedStandByModes() {
        List modes = new ArrayList();
        for (int i = 0; i < 4; i++) {
            modes.add(i);
        }
        return returnValue(toJson(modes), new Object[0]);
    }

    @JavascriptInterface
    public String GETTER_JSON_SupportedWakeUpSources() {
        // Reports exactly two wake-up sources, 0 and 6, as a JSON array.
        List sources = new ArrayList();
        sources.add(0);
        sources.add(6);
        return returnValue(toJson(sources), new Object[0]);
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
        return stubValue("[]", new Object[0]);
    }

    @JavascriptInterface
    public void SetAutoPowerDownInitAttr(String attributes) {
        stubCall(new Object[]{attributes});
    }

    @JavascriptInterface
    public void SetAutoPowerDownTime(int time) {
        stubCall(new Object[]{time});
    }

    @JavascriptInterface
    public void SetDefaultTtxCharset(String charset) {
        stubCall(new Object[]{charset});
    }

    /**
     * Goes through handleCall, not stubCall, unlike the other void methods here.
     */
    @JavascriptInterface
    public void SetDisplayMode(String mode, boolean flag) {
        handleCall(new Object[]{mode, flag});
    }

    @JavascriptInterface
    public void SetWakeUpSources(String sources) {
        stubCall(new Object[]{sources});
    }

    /**
     * returnValue is called with the default 0, and its result is unboxed with intValue().
     */
    @JavascriptInterface
    public int StandByMode() {
        return returnValue(0, new Object[0]).intValue();
    }
}
