package com.telvovia.stbemu.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.king.stb.ott.core.ui.impl.dialogs.web.HostNotFoundDialog;
import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.keymap.KeymapActivity;
import com.telvovia.stbemu.pvr.MagPvrService;

import fyahrebrands.stb.tvclubisrael.R;

import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppComponent3;
import unnamed.AppConfigHolder;
import unnamed.AppSettings;
import unnamed.DatabaseHolder;
import unnamed.EventHub;
import unnamed.Profile;
import unnamed.RxSchedulers;
import unnamed.ServiceRegistry;
import unnamed.StbWebView;
import unnamed.TaskScheduler;

/** J2-J7: the main screen loads the current profile's portal; errors, drawer, menu and keys. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    HttpServer portal;
    String portalUrl;

    @Before
    public void startPortal() throws Exception {
        portal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        portal.createContext("/", exchange -> {
            byte[] page = "<html><body>portal</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        portal.start();
        portalUrl = "http://127.0.0.1:" + portal.getAddress().getPort() + "/stalker_portal/c/";
        // as on a device, binding the recording service hands over its binder
        MagPvrService pvr = Robolectric.setupService(MagPvrService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MagPvrService.class), pvr.binder);
    }

    @After
    public void stopPortal() {
        portal.stop(0);
    }

    static AppComponent3 graph() {
        return (AppComponent3) ServiceRegistry.session;
    }

    static Profile setPortalUrl(String url) {
        AppConfigHolder config = graph().repositoryProvider.get();
        config.loadProfile();
        Profile profile = config.currentProfile;
        profile.setPortalUrl(url);
        graph().storageProvider.get().update(profile);
        return profile;
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the first start also opens the first-start dialog
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return activity;
    }

    static StbWebView portalView(MainActivity activity) {
        ViewGroup container = activity.getBrowserContainer();
        assertEquals(1, container.getChildCount());
        return (StbWebView) container.getChildAt(0);
    }

    static String lastScript(StbWebView view) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView shadow = shadowOf(view);
        return shadow.getLastEvaluatedJavascript();
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void mainScreenLoadsTheCurrentProfilesPortal() {
        setPortalUrl(portalUrl);
        MainActivity activity = start();

        StbWebView view = portalView(activity);
        assertEquals(portalUrl, shadowOf(view).getLastLoadedUrl());
        assertEquals(6, ((ListView) activity.findViewById(R.id.drawer_list)).getAdapter().getCount());
        assertNotNull(activity.screenButtonsFragment.getToolbar().getMenu().findItem(R.id.btn_stb_menu));
        // a reload replaces the browser with a new one for the same URL
        activity.reloadPortal();
        assertTrue(portalView(activity) != view);
    }

    @Test
    public void malformedUrlOpensTheEditDialogWhoseSaveReloads() {
        setPortalUrl("http://bad host/portal");
        MainActivity activity = start();
        assertEquals(0, activity.getBrowserContainer().getChildCount());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText url = find(dialog.getWindow().getDecorView(), EditText.class);
        assertEquals("http://bad host/portal", url.getText().toString());
        url.setText(portalUrl);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(portalUrl, shadowOf(portalView(activity)).getLastLoadedUrl());
        graph().repositoryProvider.get().loadProfile();
        assertEquals(portalUrl, graph().repositoryProvider.get().currentProfile.getPortalUrl());
    }

    @Test
    public void hostNotFoundDialogSavesTheEditedUrlAndAsksForAReload() {
        Profile profile = setPortalUrl("http://127.0.0.1:1/");
        Intent intent = new Intent().putExtra("args",
                new HostNotFoundDialog.Arguments(profile, "net::ERR_CONNECTION_REFUSED", true, true));
        HostNotFoundDialog dialog = Robolectric.buildActivity(HostNotFoundDialog.class, intent).setup().get();

        dialog.binding.buttonSave.performClick();
        assertTrue(dialog.binding.portalUrl.isEnabled());
        dialog.binding.portalUrl.setText(portalUrl);
        dialog.binding.buttonReload.performClick();

        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        DatabaseHolder store = graph().storageProvider.get();
        assertEquals(portalUrl, store.loadById(Profile.class, profile.getId()).getPortalUrl());
    }

    @Test
    public void hostNotFoundDialogReloadsAfterItsCountdownAndMainScreenReloadsOnOk() throws Exception {
        // the countdown runs on the background scheduler: a test clock stands in for it
        TestScheduler clock = new TestScheduler();
        Field scheduler = TaskScheduler.class.getField("scheduler");
        scheduler.setAccessible(true);
        Object real = scheduler.get(RxSchedulers.background());
        scheduler.set(RxSchedulers.background(), clock);
        HostNotFoundDialog dialog;
        try {
            Profile profile = setPortalUrl(portalUrl);
            Intent intent = new Intent().putExtra("args", new HostNotFoundDialog.Arguments(profile, "timeout", false, false));
            dialog = Robolectric.buildActivity(HostNotFoundDialog.class, intent).setup().get();

            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Reload (1)", dialog.binding.buttonReload.getText().toString());
            assertFalse(dialog.isFinishing());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            scheduler.set(RxSchedulers.background(), real);
        }
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());

        MainActivity activity = start();
        StbWebView before = portalView(activity);
        activity.onActivityResult(1003, Activity.RESULT_CANCELED, null);
        assertTrue(portalView(activity) == before);
        activity.onActivityResult(1003, Activity.RESULT_OK, null);
        assertTrue(portalView(activity) != before);
    }

    @Test
    public void drawerRowsOpenTheirScreensBehindThePasswordGate() {
        setPortalUrl(portalUrl);
        MainActivity activity = start();
        ListView drawer = activity.findViewById(R.id.drawer_list);

        // row 3 (key maps) opens at once while no password is set
        drawer.getAdapter().getView(3, null, drawer).performClick();
        assertEquals(KeymapActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // with the password flag set, the row asks for the password first: a wrong one runs
        // nothing, the right one opens the common settings
        for (AppSettings settings : new AppSettings[]{graph().repositoryProvider.get().appSettings,
                (AppSettings) graph().clientProvider.get()}) {
            settings.password_protected = true;
            settings.password = "1234";
            graph().storageProvider.get().update(settings);
        }
        drawer.getAdapter().getView(1, null, drawer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        find(gate.getWindow().getDecorView(), EditText.class).setText("123");
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        drawer.getAdapter().getView(1, null, drawer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        gate = (AlertDialog) ShadowDialog.getLatestDialog();
        find(gate.getWindow().getDecorView(), EditText.class).setText("1234");
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.telvovia.stbemu.activities.AppSettings.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // reload needs no password
        StbWebView before = portalView(activity);
        drawer.getAdapter().getView(2, null, drawer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(portalView(activity) != before);
    }

    @Test
    public void menuStbKeysAndScreenButtonsReachThePage() {
        setPortalUrl(portalUrl);
        MainActivity activity = start();
        StbWebView view = portalView(activity);

        activity.getScreenControls().onMenuItemClick(
                activity.screenButtonsFragment.getToolbar().getMenu().findItem(R.id.btn_stb_menu));
        assertTrue(lastScript(view), lastScript(view).startsWith("window.stb_injector.fireEvent('{\"keyCode\":122,"));

        activity.screenButtonsFragment.getView().findViewById(R.id.btn_red).performClick();
        assertTrue(lastScript(view), lastScript(view).startsWith("window.stb_injector.fireEvent('{\"keyCode\":112,"));
    }

    @Test
    public void remoteKeyReachesThePageThroughThePredefinedRemote() {
        setPortalUrl(portalUrl);
        MainActivity activity = start();
        StbWebView view = portalView(activity);

        // the predefined remote (seeded on first start) has BACK: a long press exits the app, so
        // key down is held back and a short press sends BTN_EXIT on key up
        assertTrue(view.onKeyDown(KeyEvent.KEYCODE_BACK, remoteKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNull(lastScript(view));
        assertTrue(view.onKeyUp(KeyEvent.KEYCODE_BACK, remoteKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertTrue(lastScript(view), lastScript(view).startsWith("window.stb_injector.fireEvent('{\"keyCode\":27,"));
    }

    static KeyEvent remoteKey(int action, int code) {
        return new KeyEvent(0, 0, action, code, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, KeyEvent.FLAG_FROM_SYSTEM);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w960dp-h540dp-land")
    public void toolbarShowsTheAudioAndSubtitleButtonsWithTheirWordsInTwoColours() {
        setPortalUrl(portalUrl);
        ViewGroup toolbar = start().screenButtonsFragment.getToolbar();
        toolbar.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), 0);
        int[] colours = new int[2];
        for (int i = 0; i < 2; i++) {
            int id = i == 0 ? R.id.menu_select_audio_lang : R.id.menu_select_subtitle;
            androidx.appcompat.view.menu.ActionMenuItemView button = toolbar.findViewById(id);
            assertEquals(button.getItemData().getTitle(), button.getText());
            colours[i] = ((android.graphics.drawable.BitmapDrawable) button.getItemData().getIcon()).getBitmap().getPixel(12, 12);
        }
        assertTrue(colours[0] != colours[1]);
    }
}
