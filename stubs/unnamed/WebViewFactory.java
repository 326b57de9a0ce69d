package unnamed;

// Stands in for the ad SDK (AppBrain) (called by WebViewHelper; no job reaches them): plainest form, members its callers use.
public class WebViewFactory implements WebViewHelper.WebViewProvider {
    public android.webkit.WebView create(android.content.Context context) {
        return null;
    }
}
