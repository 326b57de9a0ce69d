/*
 * Gives the window manager's JavaScript bridge its shared parts: the page's web view, a shell
 * runner built from the page's context, and a map of attributes the page sets during init. Both
 * hub getters return the same component. closeWebWindow hands the closing to the UI thread,
 * because JavaScript interface calls arrive on a background thread.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

/** Base of the window manager bridge (stbWindowMgr): the window, its hub and the init attributes. */
public abstract class BaseJsBridge extends AbstractJsonAccessor {
    public final StbWebView webView;
    public final ShellRunner shellRunner;
    public final Map<String, String> initAttributes = new HashMap<>();

    public BaseJsBridge(PlaybackFeature feature) {
        super(feature);
        // The feature must be a StbWebView, or this cast throws ClassCastException.
        this.webView = (StbWebView) feature;
        this.shellRunner = new ShellCommandRunner(feature.getContext(), null);
    }

    public Bus getEventHub() {
        return component.getComponent();
    }

    public Bus getWindowHost() {
        return component.getComponent();
    }

    public Map<String, String> getInitAttributes() {
        return initAttributes;
    }

    public void traceCall(Object... args) {
        ignore(args);
    }

    public <T> T traceResult(T value, Object... args) {
        return identity(value, args);
    }

    @JavascriptInterface
    public void closeWebWindow() {
        ignore();
        Preconditions.runOnUiThread(getContext(), () -> ((EventHub) getWindowHost()).close(component));
    }

    @JavascriptInterface
    public void InitWebWindow() {
        ignore();
    }

    @JavascriptInterface
    public void setBookmarkImplUrl(String url) {
        ignore(url);
        // A second call overwrites the earlier bookmarks URL.
        initAttributes.put("bookmarks", url);
    }
}
