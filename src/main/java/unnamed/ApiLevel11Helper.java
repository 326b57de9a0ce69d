/*
 * Supplies the API 11 versions of the ApiHelper hooks: a software layer for a view, the window
 * hardware-acceleration flag, and WebView pause and resume.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

/**
 * Code that uses APIs that have been introduced in API level 11.
 */
@TargetApi(11)
public class ApiLevel11Helper extends ApiHelper {

    @Override
    public final void enableLayer(View view) {
        // Puts the view on a software layer, so that view is drawn in software instead of by
        // hardware.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final void enableHardwareAcceleration(Activity activity) {
        Window window = activity.getWindow();
        // Passing the flag as both value and mask sets only this bit and leaves the window's other
        // flags as they were.
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public final void pauseWebView(WebView webView) {
        webView.onPause();
    }

    @Override
    public final void resumeWebView(WebView webView) {
        webView.onResume();
    }

}
