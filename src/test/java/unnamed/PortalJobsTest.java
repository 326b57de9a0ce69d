package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.StalkerLoginActivity;
import com.telvovia.stbemu.pvr.MagPvrService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The portal page's jobs (J8-J10, J12, J13) against a loopback stand-in portal; page calls come from a JavaBridge thread. */
@RunWith(RobolectricTestRunner.class)
public class PortalJobsTest {
    static HttpServer server;
    static String base;
    static final List<String> cookieHeaders = new CopyOnWriteArrayList<>();
    static final byte[] LOGO = {(byte) 0x89, 'P', 'N', 'G', (byte) 0xFF, (byte) 0xD8, 0, (byte) 0xC3};

    AppModuleComponentImpl graph;
    AppConfigHolder config;
    MainActivity activity;
    Profile profile;
    EventHub hub;
    StbWebView portal;

    @BeforeClass
    public static void startPortal() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            cookieHeaders.add(cookie == null ? "" : cookie);
            String sent = new String(read(exchange.getRequestBody()), UTF_8);
            String type = "text/html; charset=utf-8";
            String body = "<html><body>portal index</body></html>";
            byte[] raw = null;
            int status = path.endsWith("gone") ? 404 : 200;
            if (path.endsWith("logo.png")) {
                type = "image/png";
                raw = LOGO;
            } else if (path.endsWith("cp1251.txt")) {
                type = "text/plain; charset=windows-1251";
                raw = "Привет".getBytes("windows-1251");
            }
            if (path.endsWith("load.php")) {
                type = "application/json";
                body = query.contains("get_all_channels")
                        ? "{\"js\":{\"total_items\":1,\"data\":[{\"id\":7,\"name\":\"One\",\"logo\":\"one.png\"}]}}"
                        : "{\"js\":{\"status\":2}}";
            } else if (path.endsWith("home.html")) {
                body = "<a href=\"file:///home/web/app.html\">app</a>";
            } else if (path.endsWith("echo") || path.endsWith("gone")) {
                type = "text/plain";
                body = exchange.getRequestMethod() + ":" + sent;
                exchange.getResponseHeaders().add("X-Portal", "stand-in");
                exchange.getResponseHeaders().add("X-Token", "AbC1");
            }
            if (path.endsWith("login")) {
                exchange.getResponseHeaders().add("Set-Cookie", "PHPSESSID=s1; path=/");
            }
            byte[] out = raw != null ? raw : body.getBytes(UTF_8);
            exchange.getResponseHeaders().add("Content-Type", type);
            exchange.sendResponseHeaders(status, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @AfterClass
    public static void stopPortal() {
        server.stop(0);
    }

    /** Starts the main screen on a profile whose portal is the stand-in, and takes the window it opened. */
    @Before
    public void openPortal() {
        // as on a device, binding the recording service hands over its binder
        MagPvrService pvr = Robolectric.setupService(MagPvrService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MagPvrService.class), pvr.binder);
        graph = (AppModuleComponentImpl) ComponentHolder.component;
        config = graph.appConfigProvider.get();
        config.loadProfile();
        profile = config.currentProfile;
        profile.stb_model = "MAG254";
        profile.display_resolution = "1920x1080";
        profile.portal_url = base + "index.html";
        profile.fix_ajax = true;
        profile.fix_local_file_scheme = true;
        profile.fix_background_color = false;
        profile.allow_emulator_ua_detection = false;
        profile.enable_ministra_compatibility = false;
        profile.use_alternative_web_view_scale_method = false;
        profile.use_alt_stalker_auth_dialog = true;
        profile.apply_css_patches = "";
        start();
    }

    /** Stores the profile and starts the main screen on it. */
    void start() {
        graph.recordStoreProvider.get().update(profile);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the first start also opens the first-start dialog
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        hub = (EventHub) activity.browsers;
        portal = (StbWebView) hub.getActive().get();
        profile = config.currentProfile;
    }

    @Test
    public void portalPageComesBackWithApiScripts() throws IOException {
        WebResourceResponse response = portal.webViewClient.shouldInterceptRequest(portal, request("GET", base + "index.html"));
        String html = new String(read(response.getData()), UTF_8);
        assertEquals("text/html", response.getMimeType());
        assertTrue(html.startsWith("<script>"));
        assertTrue(html.contains("window.stb_injector"));
        assertTrue(html.contains("XMLHttpRequest._requests"));
        assertTrue(html.endsWith("<html><body>portal index</body></html>"));
    }

    @Test
    public void interceptedAnswersKeepTheirBytesStatusAndHeaders() throws Exception {
        WebResourceResponse image = page(() -> portal.webViewClient.shouldInterceptRequest(portal, request("GET", base + "logo.png")));
        assertArrayEquals(LOGO, read(image.getData()));
        WebResourceResponse text = page(() -> portal.webViewClient.shouldInterceptRequest(portal, request("GET", base + "cp1251.txt")));
        assertEquals("Привет", new String(read(text.getData()), "windows-1251"));
        WebResourceResponse missing = page(() -> portal.webViewClient.shouldInterceptRequest(portal, request("GET", base + "gone")));
        assertEquals(404, missing.getStatusCode());
        assertTrue(missing.getResponseHeaders().toString().toLowerCase().contains("x-portal=stand-in"));
    }

    @Test
    public void fileUrlIsServedFromDisk() throws IOException {
        File page = new File(activity.getCacheDir(), "local.html");
        try (FileOutputStream out = new FileOutputStream(page)) {
            out.write("<p>local page</p>".getBytes(UTF_8));
        }
        WebResourceResponse response = portal.webViewClient.shouldInterceptRequest(portal, request("GET", "file://" + page.getPath() + "?x=1"));
        String html = new String(read(response.getData()), UTF_8);
        assertTrue(html.contains("window.stb_injector"));
        assertTrue(html.endsWith("<p>local page</p>"));
    }

    @Test
    public void gstbAndScreenAnswerTheProfilesModel() {
        PowerJsInterface gstb = (PowerJsInterface) portal.handlers.get("gSTB");
        assertEquals("MAG254", gstb.GetDeviceModel());
        assertEquals("0.2.18-r23-pub-254", gstb.GetDeviceImageDesc());
        assertEquals(0, gstb.StandByMode());
        JsWindow screen = (JsWindow) portal.handlers.get("$$__screen");
        assertEquals(1920, screen.GETTER_width());
        assertEquals(1080, screen.GETTER_height());
        assertEquals(1080, screen.GETTER_availHeight());
        assertTrue(portal.getSettings().getUserAgentString().contains("MAG200 stbapp"));
        assertFalse(portal.getSettings().getUserAgentString().contains("%EMU_DETECTION%"));
    }

    @Test
    public void everyObjectTheModelRegistersIsCreated() {
        for (String name : portal.getFirmware().getJsInterfaces().keySet()) {
            assertNotNull(name, portal.handlers.get(name));
        }
        assertTrue(portal.handlers.get("stbPlayerManager") instanceof PlayerManagerJsInterface);
    }

    @Test
    public void windowManagerOpensListsShowsHidesAndClosesAWindowFromThePagesThread() throws Exception {
        WebWindowBridge manager = (WebWindowBridge) portal.handlers.get("stbWindowMgr");
        int id = page(() -> manager.windowInit("{\"url\":\"" + base + "index.html\"}"));
        assertEquals(2, id);
        assertTrue(page(() -> manager.windowInfo(id)).contains("\"visible\":true"));
        assertTrue(page(manager::windowList).contains("[1,2]"));
        View window = (View) hub.findById(id).get();
        page(() -> manager.windowHide(id));
        assertEquals(View.GONE, window.getVisibility());
        page(() -> manager.windowShow(id));
        assertEquals(View.VISIBLE, window.getVisibility());
        page(() -> manager.windowClose(id));
        assertFalse(hub.findById(id).isPresent());
        assertFalse(page(manager::windowList).contains("2"));
    }

    @Test
    public void homeWebPathsOpenAgainstThePortalFromThePagesThread() throws Exception {
        WebWindowBridge manager = (WebWindowBridge) portal.handlers.get("stbWindowMgr");
        page(() -> { manager.openWebWindow("/home/web/app.html", "main"); return null; });
        assertTrue(shadowOf(portal).getLastLoadedUrl().contains("127\\u002e0\\u002e0\\u002e1\\u003a" + server.getAddress().getPort() + "\\u002fapp"));
        assertEquals(-1, (int) page(() -> manager.openWebFace("/home/web/app.html")));
    }

    @Test
    public void xhrGetAndPostComeBackToThePage() {
        XhrHelper helper = (XhrHelper) portal.handlers.get("MyXMLHttpRequestHelper");
        XmlHttpRequestBridge get = helper.create("r1", base + "index.html");
        get.open("GET", base + "echo", false);
        get.send();
        assertEquals(200, get.getStatus());
        assertEquals("GET:", get.getResponseText());
        assertTrue(get.getAllResponseHeaders().toLowerCase().contains("x-portal:stand-in"));
        assertTrue(get.__getAllRequestData().contains("\"statusCode\":200"));
        assertTrue(shadowOf(portal).getLastEvaluatedJavascript().contains("XMLHttpRequest._requests['r1'].readyState = 4;"));

        XmlHttpRequestBridge post = helper.create("r2", base + "index.html");
        post.open("POST", base + "echo", false);
        post.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
        post.send("a=1&b=2");
        assertEquals(200, post.getStatus());
        assertEquals("POST:a=1&b=2", post.getResponseText());
        assertTrue(shadowOf(portal).getLastEvaluatedJavascript().contains("XMLHttpRequest._requests['r2'].readyState = 4;"));
    }

    @Test
    public void xhrFromASubdirectoryReachesTheSiteRootKeepsHeaderValuesHidesCookiesAndLoadsFilesOnSend() throws IOException {
        File data = new File(StorageManager.buildWebrootPath(activity, profile.uuid), "data.json");
        data.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(data)) {
            out.write("{\"a\":1}".getBytes(UTF_8));
        }
        start();
        XhrHelper helper = (XhrHelper) portal.handlers.get("MyXMLHttpRequestHelper");
        XmlHttpRequestBridge login = helper.create("h1", base + "dir/index.html");
        login.open("GET", "/login", false);
        assertEquals(base + "login", login._url());
        login.send();
        assertEquals(200, login.getStatus());
        assertFalse(login.getAllResponseHeaders().toLowerCase().contains("set-cookie"));
        assertFalse(login.__getAllRequestData().toLowerCase().contains("set-cookie"));

        XmlHttpRequestBridge echo = helper.create("h2", base + "dir/index.html");
        echo.open("GET", base + "echo", false);
        echo.send();
        assertEquals("AbC1", echo.getResponseHeader("x-token"));

        XmlHttpRequestBridge local = helper.create("h3", "file:///home/web/index.html");
        local.open("GET", "data.json", false);
        assertEquals(1, (int) local.readyState);
        local.send();
        assertEquals(4, (int) local.readyState);
        assertEquals("{\"a\":1}", local.getResponseText());
    }

    @Test
    public void stalkerChannelsReachTheListenerAndProfileStatus2OpensLogin() throws InterruptedException {
        XhrHelper helper = (XhrHelper) portal.handlers.get("MyXMLHttpRequestHelper");
        XmlHttpRequestBridge channels = helper.create("c1", base + "index.html");
        channels.open("GET", base + "stalker_portal/server/load.php?type=itv&action=get_all_channels", false);
        channels.send();
        for (int i = 0; i < 50 && portal.contentListener.items.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(1, portal.contentListener.contentType);
        assertEquals(1, portal.contentListener.items.size());
        assertEquals(7, portal.contentListener.items.get(0).id);
        assertEquals("One", portal.contentListener.items.get(0).title);
        assertEquals("/stalker_portal/misc/logos/320/one.png", portal.contentListener.items.get(0).logo);

        XmlHttpRequestBridge login = helper.create("p1", base + "index.html");
        login.open("GET", base + "stalker_portal/server/load.php?type=stb&action=get_profile", false);
        login.send();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(StalkerLoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("url").contains("action=get_profile"));
    }

    @Test
    public void portalCookieAndPagesMacCookieGoWithTheNextRequestsAndThePageSeesThem() throws Exception {
        CookieManager.getInstance().setCookie(base, "mac=00:1A:79:00:00:01"); // the page's document.cookie
        XhrHelper helper = (XhrHelper) portal.handlers.get("MyXMLHttpRequestHelper");
        page(() -> {
            XmlHttpRequestBridge login = helper.create("k1", base);
            login.open("GET", base + "login", false);
            login.send();
            XmlHttpRequestBridge next = helper.create("k2", base);
            next.open("GET", base + "echo", false);
            next.send();
            return portal.webViewClient.shouldInterceptRequest(portal, request("GET", base + "index.html"));
        });
        for (String sent : cookieHeaders.subList(cookieHeaders.size() - 2, cookieHeaders.size())) {
            assertTrue(sent, sent.contains("mac=00:1A:79:00:00:01") && sent.contains("PHPSESSID=s1"));
        }
        assertTrue(CookieManager.getInstance().getCookie(base).contains("PHPSESSID=s1"));
        // the page's cookieManager (registered on API 19) passes over a value that is no cookie
        JsCookieBridge cookies = new JsCookieBridge(portal);
        page(() -> {
            cookies.setCookie(base, "");
            cookies.setCookie(base, "lang=en");
            return null;
        });
        assertTrue(cookies.getCookie(base).contains("PHPSESSID=s1") && cookies.getCookie(base).contains("lang=en"));
    }

    @Test
    public void proxyProfileSendsThePagesRequestsThroughItsProxy() throws Exception {
        HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> seen = new CopyOnWriteArrayList<>();
        proxy.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, 9);
            exchange.getResponseBody().write("via proxy".getBytes(UTF_8));
            exchange.close();
        });
        proxy.start();
        try {
            profile.use_http_proxy = true;
            profile.proxy_host = "127.0.0.1";
            profile.proxy_port = proxy.getAddress().getPort();
            start();
            WebResourceResponse response = page(() -> portal.webViewClient.shouldInterceptRequest(portal, request("GET", base + "echo")));
            assertEquals("via proxy", new String(read(response.getData()), UTF_8));
            assertEquals(base + "echo", seen.get(0));
        } finally {
            proxy.stop(0);
        }
    }

    @Test
    public void homeWebLinkOpensTheProfilesWebRoot() throws Exception {
        File app = new File(StorageManager.buildWebrootPath(activity, profile.uuid), "app.html");
        app.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(app)) {
            out.write("<p>web root</p>".getBytes(UTF_8));
        }
        WebResourceResponse response = page(() -> portal.webViewClient.shouldInterceptRequest(portal, request("GET", base + "home.html")));
        Matcher link = Pattern.compile("href=\"(content://[^\"]+)\"").matcher(new String(read(response.getData()), UTF_8));
        assertTrue(link.find());
        assertEquals("<p>web root</p>", new String(read(activity.getContentResolver().openInputStream(Uri.parse(link.group(1)))), UTF_8));
        // pages from files reach no other file or site on their own
        assertFalse(portal.getSettings().getAllowFileAccessFromFileURLs() || portal.getSettings().getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void eachModelsPageReportsItsOwnModel() throws Exception {
        for (String model : new String[]{"MAG255", "MAG256", "MAG322", "MAG351"}) {
            profile.stb_model = model;
            start();
            assertEquals(model, page(((PowerJsInterface) portal.handlers.get("gSTB"))::GetDeviceModel));
            assertTrue(portal.getSettings().getUserAgentString().contains("MAG200 stbapp"));
        }
    }

    @Test
    public void customUserAgentWinsAndUnknownModelFallsBackToMag250() {
        profile.stb_model = "MAG999";
        profile.use_custom_user_agent = true;
        profile.custom_user_agent = "Custom/1.0";
        FirmwareObject model = new AppContext(profile, new DefaultServiceLocator()).createFirmware();
        assertTrue(model instanceof Mag250GenericModel);
        assertEquals("Custom/1.0", model.getUserAgent());
        profile.use_custom_user_agent = false;
        assertTrue(model.getUserAgent().contains("MAG200 stbapp"));
        assertEquals("default", profile.user_agent);
    }

    @Test
    public void sendWithoutOpenIsIgnored() {
        XmlHttpRequestBridge blocked = ((XhrHelper) portal.handlers.get("MyXMLHttpRequestHelper")).create("b1", base);
        blocked.send();
        assertEquals(0, (int) blocked.readyState);
    }

    /** Calls the page's object as a device's WebView does: from its JavaBridge thread, while the main thread runs. */
    static <T> T page(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task, "JavaBridge").start();
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return task.get();
    }

    static WebResourceRequest request(String method, String url) {
        Map<String, String> headers = new HashMap<>();
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return method; }
            @Override public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
