/*
 * Declares how other code drives one portal web window: its Android context and activity,
 * component, firmware and HTTP client, page loading and script evaluation, chroma key and alpha,
 * proxy settings, geometry, keyboard and release. Every method is abstract, so each implementation
 * supplies all of them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.net.URI;

/** One portal web window (StbWebView) as the hub and the JavaScript bridges see it. */
public interface PlaybackFeature {
    Context getContext();

    Activity getActivity();

    boolean requestFocus();

    int getWebViewId();

    Bus getComponent();

    FirmwareObject getFirmware();

    HttpClient getHttpClient();

    PlayerConsumer getInputHandler();

    Uri getBaseUri();

    int getChromaKey();

    void setChromaKey(int chromaKey, int chromaMask);

    void setAlphaColor(int color);

    void setEnableChromaKey(boolean status);

    void applyScreenSize();

    void loadPage(URI uri, boolean path);

    PlayerStatus getStatus();

    void setProxyEnabled(boolean status);

    void setProxy(String host, int port);

    /**
     * A variant of setProxy that also passes an exclusions string, whose format is left to the
     * implementation.
     */
    void setProxyWithExclusions(String host, int port, String exclusions);

    void evaluateScript(String script);

    void setOffset(int x, int y);

    void release();

    void fireEvent(String event);

    void resizeTo2(int newWidth, int newHeight);

    void showKeyboard(boolean showSoftInput);
}
