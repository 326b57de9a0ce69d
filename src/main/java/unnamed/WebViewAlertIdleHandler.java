/*
 * Shows an alert in a web-view dialog once the main message queue is idle. It records the alert,
 * then gives up if this activity already owns an open alert dialog or the alert fragment;
 * otherwise it creates and tracks the dialog, attaches an AlertWebView sized to the visible window
 * and shows it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.MessageQueue;

import java.util.Set;

public final class WebViewAlertIdleHandler implements MessageQueue.IdleHandler {
    public final Activity activity;
    public final DisplayOptions config;
    public final AppAlertManager.Alert listener;

    public WebViewAlertIdleHandler(Activity activity, DisplayOptions config, AppAlertManager.Alert listener)
    {
        this.activity = activity;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final boolean queueIdle() {
        // Registered before the checks, so the alert is recorded under its id even when no dialog
        // is shown.
        AppAlertManager.pendingAlerts.put(AppAlertManager.Alert.getId(listener), listener);
        for (AppAlertManager.AlertWebViewDialog dialog : (Set<AppAlertManager.AlertWebViewDialog>) AppAlertManager.openDialogs) {
            if (dialog.getOwnerActivity() == activity) {
                return false;
            }
        }
        if (activity.getFragmentManager().findFragmentByTag("appbrain.internal.AppAlertWebViewManager") != null) {
            return false;
        }
        AppAlertManager.AlertWebViewDialog dialog = new AppAlertManager.AlertWebViewDialog(activity, config, (byte) 0);
        AppAlertManager.openDialogs.add(dialog);
        AppAlertManager.AlertWebViewDialog.setWebView(dialog, new AlertWebView(activity, config, listener, dialog));
        // The web view is laid out by hand to the size of the window's visible display frame
        // before the dialog is shown.
        if (AppAlertManager.AlertWebViewDialog.getWebView(dialog) != null) {
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            AppAlertManager.AlertWebViewDialog.getWebView(dialog).layout(0, 0, rect.width(), rect.height());
        }
        AppAlertManager.AlertWebViewDialog.showDialog(dialog);
        // Returning false on every path removes this handler after one run.
        return false;
    }
}
