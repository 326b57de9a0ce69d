package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class ApiHelper {
    public abstract void enableLayer(android.view.View view);

    public abstract void enableHardwareAcceleration(android.app.Activity activity);

    public abstract void pauseWebView(android.webkit.WebView webView);

    public abstract void resumeWebView(android.webkit.WebView webView);
}
