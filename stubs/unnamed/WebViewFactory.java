package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class WebViewFactory implements WebViewHelper.WebViewProvider {
    public android.webkit.WebView create(android.content.Context context) {
        return null;
    }
}
