/*
 * Exposes window-style size and position calls to JavaScript in a WebView. The getters answer from
 * the config on the thread JavaScript calls them on. moveTo and resizeTo hand their changes to the
 * component through mainHandler. Each inner, outer, avail and plain size getter reads the same
 * config width or height, some of them passed through identity with no extra arguments.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public final class JsWindow extends JavascriptBridge {

    public final Handler mainHandler;

    public JsWindow(PlaybackFeature feature) {
        super(feature);
        // Bound to the main looper, so posted moves and resizes reach the component on the UI
        // thread.
        mainHandler = new Handler(Looper.getMainLooper());
        // Prepared here, before JavaScript can call any getter.
        getConfig().prepare();
    }

    @JavascriptInterface
    public void moveTo(final int destX, final int destY) {
        ignore(new Object[]{destX, destY});
        mainHandler.post(() -> {
            component.setOffset(destX, destY);
            Thread.yield();
        });
    }

    @JavascriptInterface
    public void resizeTo(int newWidth, int newHeight) {
        ignore(new Object[]{newWidth, newHeight});

        // A zero width or height is refused and only logged, so the component is never resized to
        // zero on either axis.
        if (newWidth != 0 && newHeight != 0) {
            mainHandler.post(() -> {
                component.resizeTo2(newWidth, newHeight);
                Thread.yield();
            });
        } else {
            AppLog.root.debug("window.resizeTo(%s, %s) is forbidden", new Object[]{newWidth, newHeight});
        }
    }

    // ---

    //region Getters

    @JavascriptInterface
    public int getHeight() {
        return getConfig().getHeight();
    }

    @JavascriptInterface
    public int getWidth() {
        return getConfig().getWidth();
    }

    @JavascriptInterface
    public int GETTER_availHeight() {
        return identity(getConfig().getHeight(), new Object[0]);
    }

    @JavascriptInterface
    public int GETTER_availWidth() {
        return identity(getConfig().getWidth(), new Object[0]);
    }

    @JavascriptInterface
    public int GETTER_colorDepth() {
        // 24 + 8 reports a colour depth of 32.
        return identity(24 + 8, new Object[0]);
    }

    @JavascriptInterface
    public int GETTER_height() {
        return getConfig().getHeight();
    }

    @JavascriptInterface
    public int GETTER_innerHeight() {
        return identity(getConfig().getHeight(), new Object[0]);
    }

    @JavascriptInterface
    public int GETTER_innerWidth() {
        return identity(getConfig().getWidth(), new Object[0]);
    }

    @JavascriptInterface
    public int GETTER_outerHeight() {
        return identity(getConfig().getHeight(), new Object[0]);
    }

    @JavascriptInterface
    public int GETTER_outerWidth() {
        return identity(getConfig().getWidth(), new Object[0]);
    }

    @JavascriptInterface
    public int GETTER_width() {
        return identity(getConfig().getWidth(), new Object[0]);
    }

    // endregion

}
