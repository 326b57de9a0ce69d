package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/** The WebView's input connection on Fire TV sticks before API 23 (passes everything on). */
public class WebViewInputConnection extends InputConnectionWrapper {
    public final StbWebView webView;

    public WebViewInputConnection(StbWebView webView, InputConnection target, boolean mutable) {
        super(target, mutable);
        this.webView = webView;
    }
}
