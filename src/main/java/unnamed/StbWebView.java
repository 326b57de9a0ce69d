/*
 * Hosts a set-top-box portal page in a WebView, sized and scaled to mimic the firmware's fixed
 * screen, and exposes firmware-supplied JavaScript bridge objects to it. The constructor pulls
 * settings, player config and an HTTP client from the injected components. openUrl then configures
 * the WebView, fits it to the display, rebuilds the bridge handlers and installs clients before
 * handing off to loadPage, which rewrites the URL, sets the user agent and registers the handlers
 * before loading. Remote-control keys and touches are filtered here and forwarded to a
 * RemoteKeyHandler. Proxy settings, chroma values, offsets and scale factors are kept in fields
 * that the PlaybackFeature methods read and update.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import unnamed.Stream;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.MainActivity;

import fyahrebrands.stb.tvclubisrael.R;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppLog;

public class StbWebView extends WebView implements PlaybackFeature {

    public String host;
    public URI currentUrl;
    /**
     * Used by resolveUrl to rebase local firmware paths; resolveUrl also resets it from each URL
     * it parses.
     */
    public Uri baseUri;
    public FirmwareObject firmwareObject;
    public String userAgentString;
    public boolean enableChromaKey = true;
    public int chromaKey  = 0;
    public int chromaMask = 0;

    public MainActivity activity;
    public Boolean emulatorDetected = false;
    public HttpClient httpClient;
    public int webViewId = 0;
    public ProxyServer proxyServer;

    /**
     * Maps a JavaScript object name to its bridge instance; several names can share one instance
     * when they map to the same class. Filled by openUrl, registered with the page in loadPage,
     * destroyed by clearHandlers.
     */
    public final Map<String, JsHandler> handlers = new HashMap<>();
    public PlayerConsumer inputHandler = null;
    public final CookieManager cookieManager;
    /**
     * Last POST body sent to each URL through postUrl; a later post to the same URL replaces it.
     */
    public final Map<String, byte[]> postData;

    public DisplayMetrics displayMetrics;
    public Bus owner;
    public PlayerConfig status;
    public PortalHandler portalHandler = new NoOpLogger();
    // The app's playlist controller: the player manager follows the channel it reports.
    public final ContentListener contentListener = (ContentListener) ((AppModuleComponentImpl) ComponentHolder.component).videoOutputProvider.get();
    public PortalSettings preferences;

    /**
     * Pixel size of the scaled page area set by applyScreenSize; resizeTo2 never grows the view
     * beyond it.
     */
    public int viewWidth   = 0;
    public int viewHeight  = 0;
    /**
     * Offsets already multiplied by scale in setOffset; applyScreenSize adds them to the centring
     * margins.
     */
    public int offsetX     = 0;
    public int offsetY     = 0;

    public InputMethodManager inputMethodManager = null;
    public AppConfigHolder appConfig;
    public DatabaseHolder deviceConfig;
    /**
     * A non-zero value makes key events with no flags get swallowed instead of reaching the
     * WebView.
     */
    public int keyBlockMode = 0;

    /**
     * Smaller of the two display-to-firmware ratios, so the firmware screen fits the display
     * without distortion.
     */
    public double scale    = 1;
    public double widthScale = 1;
    public double heightScale = 1;
    /**
     * Null until openUrl installs a client; release clears it, so the next openUrl installs both
     * clients again.
     */
    public BrowserWebViewClient webViewClient;
    /**
     * Comma-separated exclusions passed along with the proxy whenever it is applied.
     */
    public String proxyExcludeList;
    /**
     * Returned by onCheckIsTextEditor; only showKeyboard turns it on.
     */
    public boolean keyboardEnabled = false;
    public StbSettings stbSettings;
    public InputConnection inputConnection;

    /**
     * The context must be the MainActivity and the owner an EventHub whose component is a
     * BrowserComponent, or the casts below fail.
     */
    public StbWebView(Context context, Bus owner) {
        super(context);
        this.owner = owner;

        final BrowserComponent eventHub = (BrowserComponent) ((EventHub) this.owner).component;
        this.firmwareObject = eventHub.firmwareObjectProvider.get();
        this.stbSettings = eventHub.stbSettingsProvider.get();
        this.preferences = eventHub.portalSettings;
        PlayerConfig status = eventHub.parent.playerConfig();
        Preconditions.checkNotNull(status, "Cannot return null from a non-@Nullable component method");
        this.status = status;
        AppConfigHolder appConfig = eventHub.parent.appConfigHolder();
        Preconditions.checkNotNull(appConfig, "Cannot return null from a non-@Nullable component method");
        this.appConfig = appConfig;
        DatabaseHolder deviceConfig = eventHub.parent.databaseHolder();
        Preconditions.checkNotNull(deviceConfig, "Cannot return null from a non-@Nullable component method");
        this.deviceConfig = deviceConfig;
        this.keyBlockMode = this.stbSettings.getKeyBlockMode();

        // openUrlOnMainThread is handed to the client as a callback, so the client can start
        // navigation from any thread.
        HttpClient.ClientBuilder clientBuilder = HttpClientBuilder.create(context, this.deviceConfig, this.appConfig, this::openUrlOnMainThread);

        // Only on API level 19 does the HTTP client get a proxy factory built from the portal
        // settings.
        if(android.os.Build.VERSION.SDK_INT == 19) {
            ProxyFactory proxyFactory = new ProxyFactory(((EventHub) this.getComponent()).component, this.preferences);
            clientBuilder.setProxyFactory(proxyFactory);
        }

        this.httpClient = new HttpClient(clientBuilder);
        this.cookieManager = CookieManager.getInstance();

        this.postData = new HashMap<>();
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging is switched on only for debuggable builds.
            if ((App.instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        this.displayMetrics = AppUtils.getRealDisplayMetrics(this.getContext());
        // Reports a 1280x720 size to the WebView before any real layout has run.
        this.onSizeChanged(1280, 720, 1280, 720);
        this.activity = ((MainActivity) context);
        this.inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Read later by loadPage to decide whether the user agent gets an emulator token.
        this.emulatorDetected = preferences.getAllowEmulatorUaDetection();
        // The key handler loads its mappings at once so key events work before any page is opened.
        this.inputHandler = new RemoteKeyHandler(this);
        ((RemoteKeyHandler) this.inputHandler).reloadMappings();

        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
    }

    private int getScaleMethod() {
        return this.stbSettings.getScaleMethod();
    }

    private void setKeyboardEnabled(boolean enable) {
        this.keyboardEnabled = enable;
    }

    private void setProxySettings(ProxyServer proxyServer) {
        HtmlDetector.applyProxy(this, proxyServer, this.proxyExcludeList);
    }

    /**
     * Steps run in order: settings, screen fit, handler rebuild, client install, script preload,
     * player activation, then loadPage. If the client's script or style sheet loading throws
     * NullPointerException, a toast is shown and nothing is loaded. A null uri runs every step
     * except the load.
     */
    public void openUrl(URI uri) {

        AppLog.root.debug("openUrl(%s)", uri);

        // Disable white background flash on webview load
        this.setBackgroundColor(Color.TRANSPARENT);

        // Cookies, including third-party ones from API 23, are accepted before each load.
        this.cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.cookieManager.setAcceptThirdPartyCookies(this, true);
        }

        this.currentUrl = uri;
        WebSettings webSettings = this.getSettings();

        try {
            int scaleOption = this.getScaleMethod();
            // Method 0 uses overview mode with a wide viewport, 1 uses neither, and 2 uses only
            // the wide viewport; any other value is logged and the previous settings stay.
            switch (scaleOption) {
                case 0:
                    webSettings.setLoadWithOverviewMode(true);
                    webSettings.setUseWideViewPort(true);
                    break;
                case 1:
                    webSettings.setLoadWithOverviewMode(false);
                    webSettings.setUseWideViewPort(false);
                    break;
                case 2:
                    webSettings.setLoadWithOverviewMode(false);
                    webSettings.setUseWideViewPort(true);
                    break;
                default:
                    AppLog.root.debug("openUrl.unkown scale method: %d", scaleOption);
                    break;
            }

            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSaveFormData(false);

            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setAllowFileAccess(true);

            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        } catch (Exception e) {
            // A settings failure is logged and shown as a toast, but the load still goes on.
            AppLog.root.error(e);
            AppUtils.showToast(this.activity, this.activity.getString(R.string.unknown_error_message));
        }

        applyScreenSize();

        // When the fix-AJAX preference is set, an XhrHelper bridge is added to the firmware's
        // name-to-class map under its own name.
        Map<String, Class<? extends JsHandler>> jsHandlers = this.firmwareObject.getJsInterfaces();
        if(this.preferences.getFixAjax()) {
            jsHandlers.put("MyXMLHttpRequestHelper", XhrHelper.class);
        }

        // Old handlers are destroyed and unregistered first, so the reuse lookup below only finds
        // instances created in this loop.
        this.clearHandlers();

        for(Map.Entry<String, Class<? extends JsHandler>> handlerEntry : jsHandlers.entrySet()) {
            String objName = handlerEntry.getKey();
            Class<?> handlerClass = handlerEntry.getValue();
            try {
                AppLog.root.debug("Handler: %s", objName);
                // The first name bound to a class creates the instance; later names for the same
                // class reuse it without calling init again.
                JsHandler existing = Stream.of(this.handlers)
                        .map(Map.Entry::getValue)
                        .filter(elem -> elem.getClass().equals(handlerClass))
                        .findFirst()
                        .orElse(null);

                if(existing != null) {
                    AppLog.root.debug("...... reusing existing instance of class [%s] for name [%s]", handlerClass.getSimpleName(), objName);
                    this.handlers.put(objName, existing);
                } else {
                    // Each handler class needs a public constructor taking a PlaybackFeature; for
                    // a class without one the error is logged and its name is left out.
                    Object instance = handlerClass.getConstructor(PlaybackFeature.class)
                            .newInstance(this);
                    AppLog.root.debug("... created new instance: " + instance);
                    this.handlers.put(objName, (JsHandler)instance);
                    ((JsHandler)instance).init();
                }
            } catch (InstantiationException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                AppLog.root.error(e);
            }
        }

        // Clients are installed only when none is set; the overridden setWebViewClient also stores
        // the client in webViewClient.
        if (this.webViewClient == null) {
            this.setWebChromeClient(new StbWebChromeClient(this, this.owner, this.appConfig));
            this.setWebViewClient(new BrowserWebViewClient(this));
        }

        AppLog.root.debug("openUrl(): CURRENT URL is %s", this.currentUrl);

        try {
            // Any page in flight is stopped before the client prepares its injected scripts and
            // style sheet.
            this.stopLoading();
            this.webViewClient.loadScripts();
            this.webViewClient.loadStyleSheet();
        } catch (NullPointerException e) {
            AppLog.root.error(e);
            try {
                AppUtils.showToast(this.activity, this.activity.getString(R.string.cannot_open_page));
            } catch (Exception ex) {
               AppLog.root.error(ex);
            }
            return;
        }

        try {
            // Marks the player status active; a NullPointerException here is logged and ignored.
            this.getStatus().setActive(true);
        } catch (NullPointerException e) {
            AppLog.root.error(e);
        }

        AppLog.root.debug("openUrl(): ENABLING FILE ACCESS for %s", this.currentUrl);
        try {
            this.getSettings().setAllowUniversalAccessFromFileURLs(false);
            this.getSettings().setAllowFileAccessFromFileURLs(false);
            this.getSettings().setAllowContentAccess(true);
        } catch (NullPointerException e) {
            AppLog.root.error(e);
        }


        if(uri != null) {
            this.loadPage(uri, false);
        }

        // Focus goes to the view so remote-control keys reach onKeyDown.
        this.requestFocus();
    }

    /**
     * Posts the stop and reload to the main looper, so callers on any thread can trigger
     * navigation; each call queues its own openUrl.
     */
    public final void openUrlOnMainThread(URI uri) {
        Handler handler =  new Handler(this.getContext().getMainLooper());
        handler.post(() -> {
            this.stopLoading();
            this.openUrl(uri);
        });
    }

    /**
     * Fits the firmware screen into the display, keeping its aspect ratio, and centres it.
     * Example: display 1920x1200 and firmware 1280x720 give heightScale 1.667 and widthScale 1.5,
     * so scale is 1.5, the view is 1920x1080, the left margin is 0 and the top margin is
     * ceil(120/2) = 60, plus any offsets.
     */
    @Override
    public void applyScreenSize() {
        try {
            this.firmwareObject.prepare();
            final int realHeight = this.firmwareObject.getHeight();
            final int realWidth = this.firmwareObject.getWidth();
            heightScale = (double)this.displayMetrics.heightPixels / (double)realHeight;
            widthScale  = (double)this.displayMetrics.widthPixels / (double)realWidth;

            // On a tie the width ratio is chosen, which has the same value.
            boolean closestScaleIsHeight = heightScale < widthScale;
            scale = closestScaleIsHeight ? heightScale : widthScale;

            viewHeight = (int)Math.ceil(Math.floor((double)realHeight * scale));
            viewWidth = (int)Math.ceil(Math.floor((double)realWidth * scale));

            final int leftMargin = (int)Math.ceil(((double)this.displayMetrics.widthPixels - (double)viewWidth) / 2D) + offsetX;
            final int topMargin =  (int)Math.ceil(((double)this.displayMetrics.heightPixels - (double)viewHeight) / 2D) + offsetY;

            // The computed values are applied in a task run on the UI thread, where layout changes
            // must happen.
            Preconditions.runOnUiThread(this.getContext(), () -> {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.leftMargin = leftMargin;
                params.topMargin = topMargin;
                params.width = viewWidth;
                params.height = viewHeight;
                this.setLayoutParams(params);
                // non-script based scaling
                int scaleFactor = (int)(scale * 100D);
                // setInitialScale takes a percentage, so scale 1.5 becomes 150; only methods 1 and
                // 2 apply it.
                if(this.getScaleMethod() == 1 || this.getScaleMethod() == 2) {
                    this.setInitialScale(scaleFactor);
                }
                this.requestLayout();
            });

        } catch (Exception ex) {
            // Any exception is only logged, leaving the earlier layout in place.
            AppLog.root.error(ex);
        }
    }


    public String resolveUrl(String url) {
        if(url.startsWith("file:///home/web/")) {
            if(this.baseUri != null) {
                url = url.replace("file:///home/web/", this.baseUri.toString());
            } else {
                AppLog.root.warn("Unable to replace url substring: baseURL is NULL");
            }

        } else if(url.startsWith("http://home/web")) {
            url = url.replace("http://home/web/", "file://" + this.baseUri.toString());
        }

        Uri uri = Uri.parse(url);
        // The blank data URL clears the host and sets an empty base.
        if("data:text/html,".equals(url)) {
            this.host = "";
            this.baseUri = Uri.parse("");
        } else if(url.startsWith("/")) {
            if(url.startsWith("/home/web")) {
                if(this.baseUri != null) {
                    url = url.replace("/home/web/", "file://" + this.baseUri.toString());
                } else {
                    AppLog.root.warn("Unable to replace url substring: baseURL is NULL");
                }
            } else {
                // absolute from server root
                url = "content://com.king.stb.ott.pro.localfile" + url;
                this.baseUri = Uri.parse("content://com.king.stb.ott.pro.localfile");
                this.host = "content://com.king.stb.ott.pro.localfile";
            }
        } else {
            this.host = uri.getHost();

            if(this.host != null && !this.host.isEmpty()) {
                XhrHelper.initialized = false;
                this.host = uri.getScheme()+ "://" + this.host;
            }

            if(uri.getPort() > 0) {
                this.host = this.host + ":"+uri.getPort();
            }

            this.baseUri = Uri.parse(this.host + uri.getPath());
        }

        return url;
    }

    public void handleError() {
        AppLog.root.warn("page load failed: %s", this.currentUrl);
    }

    /**
     * Each handler is destroyed before its JavaScript name is removed; the map is emptied only
     * after a 100 ms pause on the calling thread.
     */
    public final void clearHandlers() {
        Stream.of(this.handlers)
                .peek(e -> e.getValue().destroy())
                .forEach(v -> {
                    AppLog.root.debug("...removing js interface for: %s", v.getKey());
                    this.removeJavascriptInterface(v.getKey());
                });

        try {
            Thread.sleep(100);
        } catch (InterruptedException ex) {
            AppLog.root.error(ex);
        }

        this.handlers.clear();
    }

    @Override
    public Uri getBaseUri() {
        return this.baseUri;
    }

    @Override
    public int getChromaKey() {
        return this.chromaKey;
    }

    public CookieManager getCookieManager() {
        return this.cookieManager;
    }

    public URI getCurrentURL() {
        return this.currentUrl;
    }

    /**
     * Unlike getFirmware, this fails with IllegalStateException when no firmware object is set.
     */
    public FirmwareObject getFirmwareObject() {
        if(this.firmwareObject != null) {
            return this.firmwareObject;
        } else {
            throw new IllegalStateException("getFirmwareObject(): STB Firmware object object not set!");
        }
    }

    @Override
    public HttpClient getHttpClient() {
        return this.httpClient;
    }

    @Override
    public PlayerConsumer getInputHandler() {
        return this.inputHandler;
    }

    public PortalHandler getPortalHandler() {
        return this.portalHandler;
    }

    public Map<String, byte[]> getPostData() {
        return this.postData;
    }

    public String getProxyExcludeList() {
        return this.proxyExcludeList;
    }

    public ProxyServer getProxyServer() {
        return this.proxyServer;
    }

    public String getUserAgentString() {
        return this.userAgentString;
    }

    @Override
    public int getWebViewId() {
        return this.webViewId;
    }

    @Override
    public void loadUrl(String url) {
        AppLog.root.debug("loadUrl: %s", url);
        super.loadUrl(url);
    }

    /**
     * The input method treats the view as editable only once showKeyboard has run.
     */
    @Override
    public boolean onCheckIsTextEditor() {
        AppLog.root.debug("onCheckIsTextEditor() %b", this.keyboardEnabled);
        return this.keyboardEnabled;
    }

    /**
     * On a group of devices picked by model prefix, an API level below M and the device name, the
     * WebView's connection is wrapped in a WebViewInputConnection and kept in inputConnection.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        boolean useFix = Build.MODEL.startsWith("AFT") && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !"needle".equals(Build.DEVICE);
        if(useFix) {
            this.inputConnection = new WebViewInputConnection(this, super.onCreateInputConnection(outAttrs),false);
            return this.inputConnection;
        }

        return super.onCreateInputConnection(outAttrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Keys go to RemoteKeyHandler.handleKey with an action code: 0 for down, 1 for up, 2 for long
     * press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppLog.root.debug( "key down: " + keyCode + ", event: " + event);

        // Events with no flags at all bypass the mappings: with keyBlockMode 0 the WebView handles
        // them, otherwise they are swallowed.
        if(event.getFlags() == 0) {
            // HACK
            return keyBlockMode == 0 ? super.onKeyDown(keyCode, event) : true;
        }

        if(keyCode == KeyEvent.KEYCODE_MENU) {
            // sink menu button
            return true;
        }

        // trigger call to onKeyLongPress()
        event.startTracking();
        return ((RemoteKeyHandler)this.inputHandler).handleKey(keyCode, event, 0);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        AppLog.root.debug("onKeyLongPress:" + keyCode + " -> " + event);
        // If the handler does not take the long press, the WebView's default long-press handling
        // runs.
        return ((RemoteKeyHandler)this.inputHandler).handleKey(keyCode, event, 2) || super.onKeyLongPress(keyCode, event);
    }


    @Override public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        AppLog.root.debug("onKeyMultiple" + keyCode + " " + repeatCount);
        return super.onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        AppLog.root.debug("key up:" + keyCode + " -> " + event);

        if(event.getFlags() == 0) {
            // HACK
            return keyBlockMode == 0 ? super.onKeyUp(keyCode, event) : true;
        }

        if(keyCode == KeyEvent.KEYCODE_MENU) {
            // sink menu button
            this.postDelayed(this.activity::hideControls, 0);
            return true;
        }

        // Sink key up events after a long press event had been fired
        if((event.getFlags() & KeyEvent.FLAG_CANCELED_LONG_PRESS) != 0) {
            return true;
        }

        // Remaining up events go to the handler with action code 1.
        return ((RemoteKeyHandler)this.inputHandler).handleKey(keyCode, event, 1);
    }

    /**
     * In controls mode 2, move events are consumed without reaching the WebView, while other
     * events go to it and return its result. In every other mode the WebView gets no touches: move
     * events report handled and all others report not handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppLog.root.debug("onTouchEvent() %s", event);
        if(this.activity.controlsMode == 2) {
            return event.getAction() != MotionEvent.ACTION_MOVE && !super.onTouchEvent(event) ?  false : true;
        }

        return event.getAction() != MotionEvent.ACTION_MOVE ? false : true;
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        AppLog.root.debug("postUrl('%s')", url);

        // The body is recorded by URL before the WebView sends it, so it stays readable through
        // getPostData.
        this.getPostData().put(url, postData);
        super.postUrl(url, postData);
    }

    @Override
    public void setAlphaColor(final int color) {
        Integer.valueOf(color);
    }

    public void setBaseUri(Uri uri) {
        this.baseUri = uri;
    }

    public void setChromaMask(int chromaMask) {
        AppLog.root.debug("setChroma(%d)", chromaMask);
        this.chromaMask = chromaMask;
        AppLog.root.debug("CHROMA KEY IS NOW:\nBit mask: 0x%x\n Color key: 0x%x", this.chromaKey, this.chromaMask);
    }

    @Override
    public void setEnableChromaKey(boolean status) {
        this.enableChromaKey = status;
    }

    /**
     * Wires the plugin to the shared content listener and a fresh controller over the portal
     * preferences before it becomes the active handler.
     */
    public void setPortalHandler(PortalHandler plugin) {
        plugin.listener = this.contentListener;
        plugin.controller = new PortalController(this.preferences);
        this.portalHandler = plugin;
    }

    /**
     * Storing the client lets openUrl and loadPage call it; passing null, as release does, clears
     * it.
     */
    public void setWebViewClient(BrowserWebViewClient client) {
        this.webViewClient = client;
        super.setWebViewClient(client);
    }

    /**
     * Negative ids are rejected, so webViewId is never below zero.
     */
    public void setWebViewId(int id) {
        if(id >= 0) {
            this.webViewId = id;
        } else {
            throw new IllegalArgumentException("Web View id should be >= 0");
        }

    }

    @Override
    public void setChromaKey(int chromaKey, int chromaMask) {
        AppLog.root.debug("setChromaKey(%d, %d)", chromaKey, chromaMask);

        this.chromaKey = chromaKey;
        this.chromaMask = chromaMask;

        AppLog.root.debug("CHROMA KEY IS SET TO: CK:[0x%x] CM:[0x%x]", this.chromaKey, this.chromaMask);
    }

    /**
     * Resolves the URL, sets the user agent, applies per-host switches, exposes every handler to
     * JavaScript and then loads.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void loadPage(URI uri, boolean path) {
        AppLog.root.debug("loadPage(%s, %b)", uri, path);

        uri = URI.create(this.resolveUrl(uri.toString()));

        AppLog.root.debug("URL: %s", uri);

        // The firmware user agent's %EMU_DETECTION% placeholder becomes an emulator token when
        // detection is allowed, and is removed otherwise.
        this.userAgentString = this.firmwareObject.getUserAgent().replace("%EMU_DETECTION%", emulatorDetected ? "; Emulator/1.2.0" : "");
        AppLog.root.debug("loadPage() SETTING USER AGENT TO: " + this.userAgentString);
        AppLog.root.debug("loadPage() firmware is: " + this.firmwareObject);

        try {
            this.getSettings().setUserAgentString(this.userAgentString);
        } catch (NullPointerException e) {
            AppLog.root.error(e);
        }

        // Two specific portal hosts switch on compatibility flags in the preferences, one also
        // flagging the web client; hosts containing one marker get XhrHelper turned off, and every
        // other host turns it back on, so the setting follows each load.
        if (this.baseUri != null && this.baseUri.getHost() != null) {
            switch (baseUri.getHost()) {
                case "rikt.ru":
                    preferences.setRiktCompatibility(true);
                    break;
                case "tvorbita.info":
                    this.webViewClient.orbitaPortal = true;
                    preferences.setOrbitaCompatibility(true);
                    break;
                default:
                    break;
            }

            if(this.baseUri.getHost().contains("bonus-tv")) {
                XhrHelper.setEnabled(false);
            } else {
                XhrHelper.setEnabled(true);
            }
        }

        final WebView self = this;

        // The bridges built in openUrl are registered here, just before the load, so the page
        // being loaded can see them.
        Stream.of(this.handlers).forEach(entry -> {
            self.addJavascriptInterface(entry.getValue(), entry.getKey());
        });

        this.loadUrl(uri.toString().replace("content://com.king.stb.ott.pro.localfile", "file://"));
        this.requestFocus();
    }


    @Override
    public Bus getComponent() {
        return this.owner;
    }

    /**
     * Runs the script as a javascript: URL; evaluateScript falls back to this.
     */
    public final void runJavascript(String script) {
        try {
            this.loadUrl("javascript: " + script);
        } catch (NullPointerException e) {
            AppLog.root.error(e);
        }
    }

    /**
     * The url is passed to fireEvent as an event name; any exception is only logged.
     */
    public void openPage(String url) {
        try {
            this.fireEvent(url);
        } catch (Exception e) {
            AppLog.root.error(String.valueOf(e));
        }
    }

    public void reset() {}

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    /**
     * The status field must be a PlayerManager; its player status is returned.
     */
    @Override
    public PlayerStatus getStatus() {
        return ((PlayerManager)this.status).getPlayerStatus();
    }

    /**
     * Enabling applies the stored proxy and exclusions, or only warns if no proxy was set;
     * disabling applies a null proxy.
     */
    @Override
    public void setProxyEnabled(boolean status) {
        if(status) {
            if(this.proxyServer != null) {
                HtmlDetector.applyProxy(this, this.proxyServer, this.proxyExcludeList);
            } else {
                AppLog.root.warn("Proxy server wsa enabled, but not configured!");
            }
        } else {
            // reset server
            HtmlDetector.applyProxy(this, (ProxyServer)null, this.proxyExcludeList);
        }
    }

    @Override
    public void setProxy(String host, int port) {
        this.setProxyWithExclusions(host, port, null);
    }

    /**
     * Only stores the proxy, which takes effect on the next setProxyEnabled(true); spaces in the
     * exclusions become commas, so "a b" becomes "a,b".
     */
    @Override
    public void setProxyWithExclusions(String host, int port, String exclusions) {
        this.proxyServer = new ProxyServer(host, port);
        this.proxyExcludeList = exclusions != null ? exclusions.replace(" ", ",") : null;
    }

    /**
     * Always runs on the UI thread; from KitKat it uses evaluateJavascript and falls back to a
     * javascript: URL on IllegalStateException, while other exceptions are only logged.
     */
    @Override
    public void evaluateScript(String script) {
        this.activity.runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    super.evaluateJavascript(script, null);
                } catch (IllegalStateException ex) {
                    this.runJavascript(script);
                } catch(Exception ex) {
                    AppLog.root.error(ex);
                }
            } else {
                this.runJavascript(script);
            }
        });
    }

    /**
     * Offsets come in firmware pixels and are stored in display pixels, truncated: x 10 at scale
     * 1.5 becomes 15. The layout is then computed again with them added to the centring margins.
     */
    @Override
    public void setOffset(int x, int y) {
        AppLog.root.debug("setOffset()--> offset1: %d, offset2: %d, SCALE: %f", x, y, scale);
        this.offsetX = (int)((double)x * scale);
        this.offsetY = (int)((double)y * scale);

        if(x != 0 || y != 0) {
            AppLog.root.debug("setOffset()--> recalculating offset: %d,%d, SCALE: %f", this.offsetX, this.offsetY, scale);
        }

        this.applyScreenSize();
    }

    @Override
    public FirmwareObject getFirmware() {
        return this.firmwareObject;
    }

    /**
     * Detaches both clients and destroys every bridge; webViewClient becomes null, so a later
     * openUrl installs the clients again.
     */
    @Override
    public void release() {
        this.setWebViewClient(null);
        this.setWebChromeClient(null);
        this.clearHandlers();
    }

    /**
     * Calls window.stb_injector.fireEvent in the page, with the event placed into a single-quoted
     * string literal.
     */
    @Override
    public void fireEvent(String event) {
        this.activity.runOnUiThread(() -> {
            this.evaluateScript("window.stb_injector.fireEvent('" + event + "');");
        });
    }

    /**
     * Scales a requested firmware size to display pixels, never beyond the fitted view, then tells
     * the page its new inner size. Example: at scale 1.5, a request for 640x360 gives 960x540,
     * while 1280x800 gives 1920x1200, capped to a 1920x1080 view.
     */
    @Override
    public void resizeTo2(int newWidth, int newHeight) {

        AppLog.root.debug("resizeTo(%d, %d): %fx%f",  newWidth, newHeight, widthScale, heightScale);

        double scaleW = (double)newWidth;
        double scaleH = (double)newHeight;

        // non script scaling affected
        int width = (int)(scaleW * scale);
        int height = (int)(scaleH * scale);

        AppLog.root.debug("params: %dx%d", this.viewWidth, this.viewHeight);
        width = width > this.viewWidth ? this.viewWidth : width;
        height = height > this.viewHeight ? this.viewHeight : height;

        final int w = width, h = height;

        AppLog.root.debug("Resizing to %dx%d", width, height);

        this.activity.runOnUiThread(() -> {
            try {
                AppLog.root.debug("sc:" + (int)(100D / scale) + " -> " + 100D / this.scale + "->" + this.scale);
                ViewGroup.LayoutParams params = this.getLayoutParams();

                // Only frame and absolute layout parameters are resized; any other type is left as
                // it is.
                if(params instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams fLayoutParam = (FrameLayout.LayoutParams)params;
                    fLayoutParam.width = w;
                    fLayoutParam.height = h;
                    this.setLayoutParams(fLayoutParam);
                } else if (params instanceof AbsoluteLayout.LayoutParams) {
                    AbsoluteLayout.LayoutParams aLayoutParam = (AbsoluteLayout.LayoutParams) params;
                    aLayoutParam.width = w;
                    aLayoutParam.height = h;
                    this.setLayoutParams(aLayoutParam);
                }

                AppLog.root.debug("par: " + params.height + "x" + params.width);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The alternative scale method sets the initial zoom to the inverse
                    // percentage, truncated: scale 1.5 gives 66.
                    if(preferences.getUseAlternativeWebViewScaleMethod()) {
                        int newScale = (int) (100D / this.scale);
                        this.setInitialScale(newScale);
                    }
                }

                // The page's innerWidth and innerHeight get the requested, unscaled size.
                this.evaluateScript("window.innerWidth = '" + newWidth + "px'; window.innerHeight = '" + newHeight + "px';");
                this.requestLayout();
            } catch (Exception ex) {
                AppLog.root.error(String.valueOf(ex));
            }
        });
    }


    /**
     * Marks the view as a text editor, then after 250 ms asks the input method to force the soft
     * keyboard; when that request's result comes back, it asks again with SHOW_IMPLICIT.
     */
    @Override
    public void showKeyboard(boolean showSoftInput) {
        this.keyboardEnabled = true;
        this.postDelayed(() -> {
            AppLog.root.debug("showKeyboard(%b)", showSoftInput);
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED, new ResultReceiver(new Handler( msg -> {
                AppLog.root.debug("ResultReceiver: " + (msg != null ? msg.toString() : "- wtf -"));
                inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
                return true;
            } )));
        }, 250L);
    }
}
