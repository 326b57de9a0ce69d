/*
 * Exposes to page JavaScript a getter that yields whatever logged makes of the empty JSON array
 * "[]".
 */
package unnamed;

import android.webkit.JavascriptInterface;

public class PlayerManagerJsInterface extends AbstractJsonAccessor {
    public PlayerManagerJsInterface(PlaybackFeature playback) {
        super(playback);
    }

    @JavascriptInterface
    public String GETTER_JSON_list() {
        return logged("[]", new Object[0]);
    }
}
