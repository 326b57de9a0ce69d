package unnamed;

// Stands in for Google Play services (called by ApiLevel11Helper; no job reaches them): plainest form, members its callers use.
public abstract class ApiHelper {
    public abstract void enableLayer(android.view.View view);

    public abstract void enableHardwareAcceleration(android.app.Activity activity);

    public abstract void pauseWebView(android.webkit.WebView webView);

    public abstract void resumeWebView(android.webkit.WebView webView);
}
