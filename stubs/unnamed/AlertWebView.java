// Stands in for the ad SDK's (AppBrain) alert web view: plainest form (a web view in the alert dialog).
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

public class AlertWebView extends WebView {
    public AlertWebView(Activity activity, DisplayOptions options, AppAlertManager.Alert alert, AppAlertManager.AlertWebViewDialog dialog) {
        super(activity);
    }
}
