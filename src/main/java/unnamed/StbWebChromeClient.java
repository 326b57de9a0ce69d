/*
 * Writes each console message of the portal page to the Android debug log under the tag
 * StbWebView; the constructor only keeps the view, bus and config it is given.
 */
package unnamed;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/** The portal WebView's chrome client: the page's console goes to the log. */
public class StbWebChromeClient extends WebChromeClient {
    public final StbWebView webView;
    public final Bus owner;
    public final AppConfigHolder appConfig;

    public StbWebChromeClient(StbWebView webView, Bus owner, AppConfigHolder appConfig) {
        this.webView = webView;
        this.owner = owner;
        this.appConfig = appConfig;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        Log.d("StbWebView", message.sourceId() + ":" + message.lineNumber() + " " + message.message());
        // Returning true marks the message as handled by this client.
        return true;
    }
}
