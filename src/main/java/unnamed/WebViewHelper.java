/*
 * Helpers for WebViews that show page content. They create a WebView through the static factory
 * and apply settings that allow JavaScript but deny file and content access. They also load an
 * inline network-error page, and provide NativeBridge, a JavaScript interface that lets a page
 * close its host, open a mail app and check whether a package is installed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.appbrain.KeepClass;

public class WebViewHelper {
  public static final String TAG = "Vr";
  public static WebViewProvider factory = new WebViewFactory();

  public static WebView createWebView(Context context) {
    return ((WebViewFactory) factory).create(context);
  }

  @SuppressLint("SetJavaScriptEnabled")
  public static void configureSettings(WebView webView) {
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setAllowFileAccess(false);
    settings.setAllowContentAccess(false);
    settings.setAllowFileAccessFromFileURLs(false);
    settings.setAllowUniversalAccessFromFileURLs(false);
  }

  public static void loadErrorPage(WebView webView, String url, String clickHandler) {
    // The '#' in the colours is written as %23 because loadData treats non-base64 content as
    // URL-encoded.
    String text =
        "<html><body style=\"color: %23444; background-color: %23fff\"><h2>There was a network error.</h2><p>Please check your internet connection and <a href=\""
        + url + "\"> click here to try again</a>.</p><p><button onclick=\"" + clickHandler
        + "\">Cancel</button></p></body></html>";
    webView.loadData(text, "text/html", "utf-8");
  }

  interface WebViewProvider {
  }

  final static class NativeBridge implements KeepClass {
    public final Activity activity;
    public final Runnable onClose;

    public NativeBridge(Activity activity, Runnable onClose) {
      this.activity = activity;
      this.onClose = onClose;
    }

    @JavascriptInterface
    public final int getVersion() {
      return 1;
    }

    @JavascriptInterface
    public final void close() {
      // That is why close posts onClose to the activity's UI thread rather than running it
      // directly.
      this.activity.runOnUiThread(this.onClose);
    }

    @JavascriptInterface
    public final void sendMail(String address, String subject, String text) {
      // Opens a mailto: view intent with subject and body extras; startActivity throws if no app
      // can handle it.
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(Uri.parse("mailto:" + address));
      intent.putExtra("android.intent.extra.SUBJECT", subject);
      intent.putExtra("android.intent.extra.TEXT", text);
      this.activity.startActivity(intent);
    }

    @JavascriptInterface
    public final boolean isPackageInstalled(String packageName) {
      return PackageUtils.isPackageInstalled(packageName);
    }
  }
}
