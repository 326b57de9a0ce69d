package unnamed;

import org.json.JSONObject;

/**
 * Sends a box event to the page: stbEvent.onEvent(code, info).
 */
public final class BridgeUtils {
    public static void sendMessage(PlaybackFeature page, int code, String info) {
        page.evaluateScript("if (window.stbEvent && typeof stbEvent.onEvent === 'function') stbEvent.onEvent("
                + code + ", " + JSONObject.quote(info) + ");");
    }
}
