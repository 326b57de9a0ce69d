// Stands in for the ad SDK's (AppBrain) web view alert manager (its callers are orphans): declarations only.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.Map;
import java.util.Set;

public final class AppAlertManager {
    public static final Map pendingAlerts = null;
    public static final Set openDialogs = null;

    public abstract static class Alert {
        public static String getId(Alert alert) {
            return null;
        }
    }

    public static class AlertWebViewDialog extends Dialog {
        public AlertWebViewDialog(Activity activity, DisplayOptions options, byte unused) {
            super(activity);
        }

        public static void setWebView(AlertWebViewDialog dialog, View webView) {
        }

        public static View getWebView(AlertWebViewDialog dialog) {
            return null;
        }

        public static void showDialog(AlertWebViewDialog dialog) {
        }
    }
}
