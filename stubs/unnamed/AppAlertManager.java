// Stands in for the ad SDK's (AppBrain) web view alert manager: plainest form, members its callers use.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AppAlertManager {
    public static final Map pendingAlerts = new HashMap();
    public static final Set openDialogs = new HashSet();

    public abstract static class Alert {
        public String id;

        public static String getId(Alert alert) {
            return alert.id;
        }
    }

    public static class AlertWebViewDialog extends Dialog {
        public View webView;

        public AlertWebViewDialog(Activity activity, DisplayOptions options, byte unused) {
            super(activity);
            setOwnerActivity(activity);
        }

        public static void setWebView(AlertWebViewDialog dialog, View webView) {
            dialog.webView = webView;
        }

        public static View getWebView(AlertWebViewDialog dialog) {
            return dialog.webView;
        }

        public static void showDialog(AlertWebViewDialog dialog) {
            if (dialog.webView != null) {
                dialog.setContentView(dialog.webView);
            }
            dialog.show();
        }
    }
}
