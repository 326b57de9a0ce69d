/*
 * Shows toasts and one shared progress dialog from any thread by posting the UI work to the main
 * looper of the stored context. Because the dialog lives in a static field, every instance shows
 * and hides the same dialog, and showing it again replaces one that is already open.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public abstract class AbstractDialogHelper implements PortalPreferenceStore {
    public Context context;
    public final ContextHolder bridge;

    /**
     * Read and written only inside runnables posted to the main thread, which run one after
     * another.
     */
    public static ProgressDialog progressDialog;

    public AbstractDialogHelper(Context context, ContextHolder bridge) {
        this.context = context;
        this.bridge = bridge;
    }

    public void runOnMainThread(Runnable runnable) {
        Handler mainHandler = new Handler(context.getMainLooper());
        mainHandler.post(runnable);
    }

    public void showToast(Context context, String sayText) {
        runOnMainThread(() -> Toast.makeText(context, sayText, Toast.LENGTH_LONG).show());
    }

    public synchronized void showProgress(Context context, String title, String message) {
       runOnMainThread(() -> {
            if(progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            progressDialog = ProgressDialog.show(context, title, message, true);
        });
    }

    public void showProgressById(Context context, int title, int message) {
        // Title and message ids are resolved through the bridge, which must be a ResourceContext
        // or the cast throws.
        showProgress(context, ((ResourceContext) bridge).context.getString(title), ((ResourceContext) bridge).context.getString(message));
    }

    public synchronized void hideProgress(Context context) {
        runOnMainThread(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }else {
                AppLog.root.warn("Trying to hide invisible progress bar!", new Object[0]);
            }
        });
    }
}
