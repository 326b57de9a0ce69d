/*
 * Starts the app's main screen under Robolectric against a local HTTP server on a random loopback
 * port and reports what the screen shows. The current profile is pointed at that server and saved
 * through the session's dependency graph before MainActivity is built. The main looper is then
 * drained, and the test prints the WebView's last URL and user agent, the drawer rows, the toolbar
 * menu items and the control state. Screenshot capture sits in its own try, so a rendering failure
 * only prints a line, and the server is stopped in finally whatever happens.
 */
package com.telvovia.stbemu.activities;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import fyahrebrands.stb.tvclubisrael.R;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppModuleComponentImpl;
import unnamed.AppConfigHolder;
import unnamed.Profile;
import unnamed.ServiceRegistry;
import unnamed.StbWebView;

/**
 * Starts the program here: a loopback stand-in portal, the App from the manifest and the main
 * screen, then prints what the main screen shows and writes target/main-screen.png when the
 * native graphics can render it. Run it as a JUnit class (or through main()).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenStart {

    /**
     * Runs this class through JUnitCore so it can be started as a plain program; failure traces go
     * to stderr, and the exit code is 0 only when every test passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(MainScreenStart.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort(); a backlog of 0 means the system default.
        HttpServer portal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The "/" context matches every request path, so the /stalker_portal/c/ URL and anything
        // else under the root all get the same 200 page.
        portal.createContext("/", exchange -> {
            byte[] page = "<html><body>stand-in portal</body></html>".getBytes(StandardCharsets.UTF_8);
            // The declared length is the UTF-8 byte count, which is what is written; close() then
            // ends the exchange.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        portal.start();
        try {
            String url = "http://127.0.0.1:" + portal.getAddress().getPort() + "/stalker_portal/c/";
            // The cast exposes the generated component's providers, which the registry's session
            // type does not offer directly.
            AppModuleComponentImpl graph = (AppModuleComponentImpl) ServiceRegistry.session;
            AppConfigHolder config = graph.appConfigProvider.get();
            Profile profile = config.currentProfile;
            profile.setPortalUrl(url);
            // The changed profile is written to the record store before the activity is built, so
            // the stored profile already carries this URL when the screen starts.
            graph.recordStoreProvider.get().update(profile);

            // setup() drives the activity through create, start, resume and visible.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs everything that startup posted to the main looper, so the printed state
            // includes that work.
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("== main screen ==");
            System.out.println("profile: " + profile.getName() + ", portal " + url);
            // With an empty browser container the WebView lines are skipped; otherwise its first
            // child is taken as the portal page.
            if (activity.getBrowserContainer().getChildCount() > 0) {
                StbWebView browser = (StbWebView) activity.getBrowserContainer().getChildAt(0);
                // Robolectric's shadow records the URL last handed to the WebView; it does not
                // fetch it.
                System.out.println("portal WebView loaded: " + shadowOf(browser).getLastLoadedUrl());
                System.out.println("user agent: " + browser.getSettings().getUserAgentString());
            }
            ListView drawer = activity.findViewById(R.id.drawer_list);
            // Each adapter item is cast to DrawerItem to read its title.
            for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
                System.out.println("drawer row: " + ((unnamed.DrawerItem) drawer.getAdapter().getItem(i)).title);
            }
            Menu menu = activity.screenButtonsFragment.getToolbar().getMenu();
            for (int i = 0; i < menu.size(); i++) {
                System.out.println("menu item: " + menu.getItem(i).getTitle());
            }
            View controls = activity.screenButtonsFragment.getView();
            // The touch pad prints "-" when touchControlFragment is null and "ready" otherwise.
            System.out.println("screen buttons: " + (controls.getVisibility() == View.VISIBLE ? "visible" : "hidden")
                    + ", touch pad: " + (activity.touchControlFragment == null ? "-" : "ready"));

            try {
                View root = activity.getWindow().getDecorView();
                // Math.max(1, ...) keeps the bitmap at least 1×1, because createBitmap rejects a
                // width or height of 0, which a decor view that was never laid out reports.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File("target/main-screen.png");
                // target/ is resolved against the working directory and created if it is missing.
                png.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(png)) {
                    // PNG is lossless, so the quality value of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screenshot: " + png.getAbsolutePath());
            } catch (Throwable e) {
                System.out.println("no screenshot: " + e);
            }
        } finally {
            // A delay of 0 stops the server at once, and this runs even when an earlier step
            // throws.
            portal.stop(0);
        }
    }
}
