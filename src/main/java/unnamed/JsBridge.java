/*
 * Methods exposed to page JavaScript for portal windows and links. Each WebView-facing call is
 * posted through Preconditions.runOnUiThread, because WebView methods must run on the thread that
 * owns the view. openWebWindow resolves portal-relative paths against the configured portal URL,
 * then either hands the URL to an external viewer or opens it from inside the page. Several entry
 * points only acknowledge their arguments and do nothing else.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import java.net.URI;
import java.util.Locale;

public class JsBridge extends BaseJsBridge {

    public JsBridge(PlaybackFeature feature) {
        super(feature);
    }

    @JavascriptInterface
    public void showPortalWindow() {
        ignore();
        Preconditions.runOnUiThread(getContext(), () -> {
            EventHub windowManager = (EventHub) getEventHub();
            // Shows the portal window only if the hub currently has one.
            windowManager.getPortalWindow().ifPresent(windowManager::showWindow);
        });
    }

    @JavascriptInterface
    public void openWebFavorites(String params, String target) {
        ignore(params, target);
        Context context = getContext();
        // When open yields a window, that window is shown and then given focus.
        Preconditions.runOnUiThread(context, () -> ((EventHub) getEventHub()).open(context, params)
            .ifPresent(consumer -> {
                ((EventHub) getEventHub()).showWindow((PlaybackFeature) consumer);
                ((PlaybackFeature) consumer).requestFocus();
            }));
    }

    @JavascriptInterface
    public String getCurrentTitle() {
        return identity(webView.getTitle());
    }

    @JavascriptInterface
    public boolean windowLoad(int windowNumber, String uri) {
        ((EventHub) getEventHub()).findById(windowNumber)
            .ifPresent(feature -> feature.loadPage(URI.create(uri), true));

        return identity(true, windowNumber, uri);
    }

    @JavascriptInterface
    public boolean IsWebWindowExist() {
        return wrapIdentity(true);
    }

    @JavascriptInterface
    public void showBrowserBookmarks() {
        discard();
    }

    @JavascriptInterface
    public void addBrowserBookmark() {
        discard();
    }

    @JavascriptInterface
    public void openWebWindow(String url) {
        // Defaults the target to "_blank", which opens the URL outside this view.
        openWebWindow(url, "_blank");
    }

    @JavascriptInterface
    public void openWebWindow(String url, String target) {
        ignore(url, target);

        try {
            // The portal URL is parsed before the null check, so a failure in reading it is caught
            // and logged even for a null url.
            Uri configUri = Uri.parse(((PortalSettings) settings).getPortalUrl());
            if (url == null) {
                return;
            }
            String targetUrl = url;
            // Relative portal paths are resolved against the portal URL
            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("chrome://")) {
                String scheme = configUri.getScheme();

                // With a content-scheme portal, the "/home/web" prefix is swapped for a local-file
                // content URI prefix.
                if (url.startsWith("/home/web") && "content".equals(scheme)) {
                    targetUrl = url.replace("/home/web", "content://com.king.stb.ott.pro.localfile");
                } else {
                    // The base is everything in the portal URL before its last path segment, plus
                    // the portal's query. For a portal ending ".../c/index.html?x=1",
                    // "/home/web/a.html" becomes ".../c/a.html?x=1". A url without "/home/web/" is
                    // left unchanged by replace, apart from the added query.
                    if (!url.endsWith("/")) {
                        int firstSlashAfter = -1;
                        String relativePath = null;
                        if (configUri.getLastPathSegment() != null) {
                            relativePath = configUri.getLastPathSegment();
                            firstSlashAfter = configUri.toString().indexOf(relativePath);
                        } else {
                            // Without a last segment, the whole portal URL serves as the base.
                            firstSlashAfter = configUri.toString().length();
                        }
                        String query = configUri.getQuery();
                        String[] splitPath = configUri.toString().substring(0, firstSlashAfter).split("\\?");

                        targetUrl = url.replace("/home/web/", splitPath[0]) + (query != null ? "?" + query : "");
                    } else {
                        targetUrl = url.replace("/home/web/", configUri.toString() + "/");
                    }
                }
            }

            // "_blank" opens the URL through an ACTION_VIEW intent. Any other target, such as
            // "downloadManager", is opened as a new "_blank" window by script inside the page.
            if ("_blank".equals(target)) {
                getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(targetUrl)));
            } else {
                String windowUrl = targetUrl;
                Preconditions.runOnUiThread(getContext(), () -> {
                    try {
                        webView.loadUrl(String.format("javascript: window.open('%1$s', '%2$s', 'resizable=yes,scrollbars=yes,status=no,width=100,height=100')",
                            toJsStringContent(windowUrl), "_blank"));
                    } catch (Exception e) {
                        AppLog.root.error(e);
                    }
                });
            }
        } catch (Exception e) {
            AppLog.root.error(e);
        }
    }

    private static String toJsStringContent(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    @JavascriptInterface
    public void setVirtualMouseMode(boolean enabled) {
        discard(enabled);
    }

    @JavascriptInterface
    public void openMediaPlayer(String url, String title) {
        discard(url, title);
    }

    @JavascriptInterface
    public void openDownloadManager(String url) {
        ignore(url);
        // Uses the in-page window path, because this target is not "_blank".
        openWebWindow(url, "downloadManager");
    }

    @JavascriptInterface
    public void LoadUrl(String url) {
        // The intent carries only the parsed URL as data and no explicit action, and it is started
        // from the shell runner's context.
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        ((ShellCommandRunner) shellRunner).context.startActivity(intent);
    }
}
