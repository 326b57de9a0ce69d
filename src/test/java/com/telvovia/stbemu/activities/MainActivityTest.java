/*
 * Robolectric tests of the main screen. Before each test, a local HTTP server on a free port
 * answers every path with a small page, and the recording service's binder is registered so that
 * binding to it connects. Helpers store the current profile's portal URL, start the activity and
 * drain the activities it starts. Others find the single WebView in the browser container, read
 * the last script evaluated in it, and send remote keys or drawer presses. Tests check what
 * reaches the page as window.stb_injector.fireEvent scripts, and also page loading, the error
 * dialogs, the drawer's password gate, the toolbar and the built-in keyboard. Several helpers are
 * public or static for use by other test classes.
 */
package com.telvovia.stbemu.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.MultiSelectListPreference;
import android.preference.PreferenceFragment;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.king.stb.ott.core.ui.impl.dialogs.web.HostNotFoundDialog;
import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.keymap.KeymapActivity;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.pvr.MagPvrService;

import fyahrebrands.stb.tvclubisrael.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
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
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppModuleComponentImpl;
import unnamed.AppConfigHolder;
import unnamed.DatabaseHolder;
import unnamed.Profile;
import unnamed.RxSchedulers;
import unnamed.ServiceRegistry;
import unnamed.StbWebView;
import unnamed.TaskScheduler;

/** J2-J7: the main screen loads the current profile's portal; errors, drawer, menu and keys. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A new server is created per test in startPortal and stopped in stopPortal, so no port or
     * handler is shared between tests.
     */
    HttpServer portal;
    String portalUrl;

    @Before
    public void startPortal() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        portal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same page: status 200 with the exact body length, then the body.
        // close ends the exchange.
        portal.createContext("/", exchange -> {
            byte[] page = "<html><body>portal</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        portal.start();
        // Built from the port actually bound. Tests compare loaded URLs against this exact string,
        // trailing slash included.
        portalUrl = "http://127.0.0.1:" + portal.getAddress().getPort() + "/stalker_portal/c/";
        // as on a device, binding the recording service hands over its binder
        MagPvrService pvr = Robolectric.setupService(MagPvrService.class);
        // Under Robolectric bindService connects only to components registered here, so the
        // activity receives the service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MagPvrService.class), pvr.binder);
    }

    @After
    public void stopPortal() {
        // A delay of 0 stops the server without waiting for open exchanges.
        portal.stop(0);
    }

    static AppModuleComponentImpl graph() {
        return (AppModuleComponentImpl) ServiceRegistry.session;
    }

    public static Profile setPortalUrl(String url) {
        // loadProfile refreshes currentProfile from storage before it is changed. update writes it
        // back, so the next activity start reads the new URL.
        AppConfigHolder config = graph().appConfigProvider.get();
        config.loadProfile();
        Profile profile = config.currentProfile;
        profile.setPortalUrl(url);
        graph().recordStoreProvider.get().update(profile);
        return profile;
    }

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted startup work, such as loading the page and the first-start dialog, before
        // the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        // the first start also opens the first-start dialog
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return activity;
    }

    public static StbWebView portalView(MainActivity activity) {
        ViewGroup container = activity.getBrowserContainer();
        // Exactly one WebView is expected. A reload replaces it, which tests detect by reference.
        assertEquals(1, container.getChildCount());
        return (StbWebView) container.getChildAt(0);
    }

    public static String lastScript(StbWebView view) {
        // Evaluation may be posted to the main looper, so it is idled before reading. The result
        // is null when nothing was evaluated.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView shadow = shadowOf(view);
        return shadow.getLastEvaluatedJavascript();
    }

    /**
     * Depth-first search that checks the root itself first. It returns the first view of the type,
     * or null if there is none.
     */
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
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler now returns the test clock, so the splash
        // timer moves only with advanceTimeBy. reset below restores the default handlers before
        // the assertions.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = c.get();
        // the splash ends after 3 s and stays hidden when the screen is left and shown again
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        // Stopping and starting again checks that the splash is not shown anew on return.
        c.stop().start();
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        assertFalse(activity.findViewById(R.id.splash_content).isShown());

        StbWebView view = portalView(activity);
        assertEquals(portalUrl, shadowOf(view).getLastLoadedUrl());
        // Six drawer rows are expected, the rows 0 to 5 that pressRow uses.
        assertEquals(6, ((ListView) activity.findViewById(R.id.drawer_list)).getAdapter().getCount());
        assertNotNull(activity.screenButtonsFragment.getToolbar().getMenu().findItem(R.id.btn_stb_menu));
        // a reload replaces the browser with a new one for the same URL
        activity.reloadPortal();
        // A different object shows a new WebView was created for the reload.
        assertTrue(portalView(activity) != view);
    }

    @Test
    public void malformedUrlOpensTheEditDialogWhoseSaveReloads() {
        // The space in the host makes the URL malformed, so no browser is added and the edit
        // dialog opens instead.
        setPortalUrl("http://bad host/portal");
        MainActivity activity = start();
        assertEquals(0, activity.getBrowserContainer().getChildCount());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText url = find(dialog.getWindow().getDecorView(), EditText.class);
        // The dialog's field is prefilled with the profile's current, malformed URL.
        assertEquals("http://bad host/portal", url.getText().toString());
        url.setText(portalUrl);
        // The positive button saves the edited URL and reloads the portal in a new WebView.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(portalUrl, shadowOf(portalView(activity)).getLastLoadedUrl());
        // The profile is reloaded from storage to confirm the edit was saved and not only used for
        // the load.
        graph().appConfigProvider.get().loadProfile();
        assertEquals(portalUrl, graph().appConfigProvider.get().currentProfile.getPortalUrl());
    }

    @Test
    public void aChosenOrientationStaysWhenThePortalLoads() {
        setPortalUrl(portalUrl);
        AppConfigHolder config = graph().appConfigProvider.get();
        // The orientation is saved in the settings before start. The reload below checks that
        // loading does not reset it.
        config.appSettings.orientation = "reverse_landscape";
        graph().recordStoreProvider.get().update(config.appSettings);
        MainActivity activity = start();
        activity.reloadPortal();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
    }

    /** The portal page fails to load: the dialog it opens, its intent parcelled as it crosses to another activity. */
    static HostNotFoundDialog dialogOfFailedLoad(MainActivity activity) {
        StbWebView view = portalView(activity);
        // Calling the client's error callback with ERROR_CONNECT simulates a failed load. The
        // activity then starts HostNotFoundDialog for a result.
        shadowOf(view).getWebViewClient().onReceivedError(view, WebViewClient.ERROR_CONNECT, "refused", view.getUrl());
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start of the written data.
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(HostNotFoundDialog.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
    }

    @Test
    public void hostNotFoundDialogSavesTheEditedUrlAndAsksForAReload() {
        Profile profile = setPortalUrl(portalUrl);
        HostNotFoundDialog dialog = dialogOfFailedLoad(start());

        // The first Save click is expected to make the URL field editable.
        dialog.binding.buttonSave.performClick();
        assertTrue(dialog.binding.portalUrl.isEnabled());
        dialog.binding.portalUrl.setText(portalUrl + "edited/");
        // Reload saves the edited URL into the profile and finishes the dialog with RESULT_OK.
        dialog.binding.buttonReload.performClick();

        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        DatabaseHolder store = graph().recordStoreProvider.get();
        assertEquals(portalUrl + "edited/", store.loadById(Profile.class, profile.getId()).getPortalUrl());
    }

    @Test
    public void hostNotFoundDialogReloadsAfterItsCountdownAndMainScreenReloadsOnOk() throws Exception {
        setPortalUrl(portalUrl);
        MainActivity activity = start();
        // the countdown runs on the background scheduler: a test clock stands in for it
        TestScheduler clock = new TestScheduler();
        // The field is read and replaced on the object returned by RxSchedulers.background(). The
        // finally block restores the real scheduler even when an assertion fails, so other tests
        // do not keep the test clock.
        Field scheduler = TaskScheduler.class.getField("scheduler");
        scheduler.setAccessible(true);
        Object real = scheduler.get(RxSchedulers.background());
        scheduler.set(RxSchedulers.background(), clock);
        HostNotFoundDialog dialog;
        try {
            dialog = dialogOfFailedLoad(activity);

            // After 30 seconds the button shows one second left and the dialog is still open; one
            // more second ends the countdown.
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

        StbWebView before = portalView(activity);
        // A cancelled result keeps the same WebView, and only RESULT_OK makes the main screen
        // reload.
        activity.onActivityResult(1003, Activity.RESULT_CANCELED, null);
        assertTrue(portalView(activity) == before);
        activity.onActivityResult(1003, Activity.RESULT_OK, null);
        assertTrue(portalView(activity) != before);
    }

    /** DPAD_CENTER on a row of the drawer; the password gate, if it asks, gets the password. */
    static Intent pressRow(MainActivity activity, int row, String password) {
        ListView drawer = activity.findViewById(R.id.drawer_list);
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(drawer, false);
        shadowOf(Looper.getMainLooper()).idle();
        drawer.requestFocus();
        drawer.setSelection(row);
        shadowOf(Looper.getMainLooper()).idle();
        // DPAD_CENTER down and up together act as the remote's OK on the selected row.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        shadowOf(Looper.getMainLooper()).idle();
        // Pass null when no gate is expected. Otherwise the latest dialog is taken as the gate and
        // its positive button is pressed.
        if (password != null) {
            AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
            find(gate.getWindow().getDecorView(), EditText.class).setText(password);
            gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // null when the row started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerRowsOpenByRemoteBehindThePasswordGate() {
        // the settings password is set on the common settings screen
        PreferenceFragment common = (PreferenceFragment) AppSettingsTest.open(AppSettingsTest.screen(CommonSettingsFragment.class));
        // The click turns password protection on; the password is then set to 1234.
        AppSettingsTest.click(common, "password_protected");
        ((EditTextPreference) common.findPreference("password")).setText("1234");
        setPortalUrl(portalUrl);
        MainActivity activity = start();

        // a wrong password runs nothing; with the right one each row opens its screen
        assertNull(pressRow(activity, 1, "123"));
        // Indexed by drawer row. Rows 2 and 4 are null because this loop does not check them; row
        // 2 is checked by reload below.
        Class<?>[] screens = {com.telvovia.stbemu.activities.AppSettings.class, com.telvovia.stbemu.activities.AppSettings.class,
                null, KeymapActivity.class, null, SaveRestoreSettingsActivity.class};
        for (int row : new int[]{0, 1, 3, 5}) {
            assertEquals(screens[row].getName(), pressRow(activity, row, "1234").getComponent().getClassName());
        }
        // reload needs no password
        StbWebView before = portalView(activity);
        // Row 2 reloads without a gate, so no password is passed and the WebView is replaced.
        pressRow(activity, 2, null);
        assertTrue(portalView(activity) != before);
    }

    @Test
    public void menuStbKeysAndScreenButtonsReachThePage() {
        setPortalUrl(portalUrl);
        MainActivity activity = start();
        StbWebView view = portalView(activity);

        // Clicking the toolbar's menu button must send a fireEvent script to the page; only its
        // prefix is checked.
        activity.getScreenControls().onMenuItemClick(
                activity.screenButtonsFragment.getToolbar().getMenu().findItem(R.id.btn_stb_menu));
        assertTrue(lastScript(view), lastScript(view).startsWith("window.stb_injector.fireEvent('{\"keyCode\":122,"));

        // The red screen button likewise sends its own key code to the page.
        activity.screenButtonsFragment.getView().findViewById(R.id.btn_red).performClick();
        assertTrue(lastScript(view), lastScript(view).startsWith("window.stb_injector.fireEvent('{\"keyCode\":112,"));
    }

    @Test
    public void remoteKeysReachThePageOnceAndALongPressRunsOnlyItsAction() {
        setPortalUrl(portalUrl);
        MainActivity activity = start();
        StbWebView view = portalView(activity);
        WebViewClient client = shadowOf(view).getWebViewClient();

        // the predefined remote of this device (seeded on first start): BACK held asks to exit and
        // sends nothing to the page
        press(view, remoteKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0, 0));
        press(view, remoteKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1, KeyEvent.FLAG_LONG_PRESS));
        press(view, remoteKey(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0));
        assertEquals(activity.getString(R.string.exit_app_message), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
        // A held BACK shows the exit dialog and must evaluate no script at all.
        assertNull(lastScript(view));

        // a mapped key: the WebView leaves it to the view, which sends it to the page once, as a key code
        KeyEvent fav = remoteKey(KeyEvent.ACTION_DOWN, 164, 0, 0);
        // true means the WebView does not take the key itself and leaves it to the view. Nothing
        // has been sent to the page yet.
        assertTrue(client.shouldOverrideKeyEvent(view, fav));
        assertNull(lastScript(view));
        // Dispatching to the view's own key handling sends the mapped code to the page as one
        // fireEvent script.
        fav.dispatch(view, view.getKeyDispatcherState(), view);
        assertTrue(lastScript(view), lastScript(view).startsWith("window.stb_injector.fireEvent('{\"keyCode\":218,"));
    }

    /** A key of the box's remote: its input device is named as on the box (sun7i-ir). */
    public static KeyEvent remoteKey(int action, int code, int repeat, int flags) {
        // Arguments are down time 0, event time 0, action, code, repeat, meta state 0, device id
        // 1, scan code 0, and flags with FLAG_FROM_SYSTEM added.
        KeyEvent event = new KeyEvent(0, 0, action, code, repeat, 0, 1, 0, KeyEvent.FLAG_FROM_SYSTEM | flags);
        shadowOf(event).setDevice(ShadowInputDevice.makeInputDeviceNamed("sun7i-ir"));
        return event;
    }

    /**
     * A key reaching the portal WebView, as its engine (absent here) passes it on: a key that the
     * WebView's client overrides goes to the view's own key handling; the others go to the page.
     */
    public static void press(StbWebView view, KeyEvent event) {
        // A key the client does not override is dropped here, so only overridden keys can produce
        // scripts in these tests.
        if (shadowOf(view).getWebViewClient().shouldOverrideKeyEvent(view, event)) {
            event.dispatch(view, view.getKeyDispatcherState(), view);
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w960dp-h540dp-land")
    public void toolbarShowsTheAudioAndSubtitleButtonsWithTheirWordsInTwoColours() {
        setPortalUrl(portalUrl);
        ViewGroup toolbar = start().screenButtonsFragment.getToolbar();
        // The width is exactly 960 px and the height spec is 0, which is UNSPECIFIED. The action
        // buttons are then laid out with room for their text.
        toolbar.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), 0);
        int[] colours = new int[2];
        for (int i = 0; i < 2; i++) {
            int id = i == 0 ? R.id.menu_select_audio_lang : R.id.menu_select_subtitle;
            androidx.appcompat.view.menu.ActionMenuItemView button = toolbar.findViewById(id);
            // Text equal to the item's title shows the button carries words, not only its icon.
            assertEquals(button.getItemData().getTitle(), button.getText());
            // The pixel at (12, 12) of each icon bitmap is sampled, and the two samples must
            // differ.
            colours[i] = ((android.graphics.drawable.BitmapDrawable) button.getItemData().getIcon()).getBitmap().getPixel(12, 12);
        }
        assertTrue(colours[0] != colours[1]);
    }

    /** A key of the box's remote taken by the window as Android passes it on: to the focused view, else to focus moves. */
    static void windowKey(MainActivity activity, int code) {
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            // Dispatch through ViewRootImpl follows Android's window path, so unhandled arrows
            // move focus. The looper is idled after each action.
            activity.getWindow().getDecorView().getViewRootImpl().dispatchInputEvent(remoteKey(action, code, 0, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static View focus(MainActivity activity) {
        return activity.getWindow().getDecorView().findFocus();
    }

    static int colour(View key) {
        // getCurrent gives the drawable for the view's current state, such as focused, which is
        // expected to be a ColorDrawable.
        return ((ColorDrawable) key.getBackground().getCurrent()).getColor();
    }

    static View key(View keyboard, String text) {
        // Searches the keyboard's focusable keys by their text and throws an AssertionError naming
        // the text if none matches.
        for (View key : keyboard.getFocusables(View.FOCUS_FORWARD)) {
            if (((TextView) key).getText().toString().equals(text)) {
                return key;
            }
        }
        throw new AssertionError(text);
    }

    @Test
    public void builtInKeyboardTypesIntoThePageAndTheSystemOneStaysForType0() {
        setPortalUrl(portalUrl);
        PreferenceFragment common = (PreferenceFragment) AppSettingsTest.open(AppSettingsTest.screen(CommonSettingsFragment.class));
        // as on a device, the shown screen's window has the focus, so the remote's keys reach it
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        StbWebView page = portalView(activity);
        View keyboard = activity.findViewById(R.id.keyboard);
        MenuItem item = activity.screenButtonsFragment.getToolbar().getMenu().findItem(R.id.btn_keyboard);

        // type 0: the system keyboard
        activity.getScreenControls().onMenuItemClick(item);
        // Advancing 300 ms lets a delayed request to show the system keyboard run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        assertFalse(keyboard.isShown());

        // type 1, English and Russian: keys by touch reach the page as the remote's keys do
        ((ListPreference) common.findPreference("keyboard_type")).setValue("1");
        ((MultiSelectListPreference) common.findPreference("keyboard_languages")).setValues(new HashSet<>(Arrays.asList("ru", "en")));
        activity.getScreenControls().onMenuItemClick(item);
        assertTrue(keyboard.isShown());
        String[] keys = {"a", "b", "1", "Bksp", "Enter"};
        // Each key is paired with the expected start of its event: "a" sends key code and char
        // code 97, while Bksp and Enter send their key codes with char code 0.
        String[] sent = {"{\"keyCode\":97,\"charCode\":97,", "{\"keyCode\":98,\"charCode\":98,",
                "{\"keyCode\":49,\"charCode\":49,", "{\"keyCode\":8,\"charCode\":0,", "{\"keyCode\":13,\"charCode\":0,"};
        for (int i = 0; i < keys.length; i++) {
            key(keyboard, keys[i]).performClick();
            assertTrue(lastScript(page), lastScript(page).startsWith("window.stb_injector.fireEvent('" + sent[i]));
        }
        // by remote: the first key has the focus, shown in its own colour; RIGHT then OK types its neighbour
        int plain = activity.getColor(R.color.keyboard_key);
        int focused = activity.getColor(R.color.keyboard_key_focused);
        // When the keyboard opens, the first key takes the focus and shows the focused colour.
        View first = focus(activity);
        assertEquals(focused, colour(first));
        windowKey(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(focused, colour(focus(activity)));
        assertEquals(plain, colour(first));
        windowKey(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // After RIGHT, OK types the neighbour of "1": key code 50, the code of "2".
        assertTrue(lastScript(page), lastScript(page).startsWith("window.stb_injector.fireEvent('{\"keyCode\":50,"));

        // BACK hides it and gives up the focus (Robolectric's WebView has no size and takes none)
        windowKey(activity, KeyEvent.KEYCODE_BACK);
        assertFalse(keyboard.isShown());
        assertFalse(keyboard.hasFocus());

        // opened again it shows the first chosen language; its key moves to the next one
        activity.getScreenControls().onMenuItemClick(item);
        // The EN key switches the layout to RU. Finding "ж" then proves the Russian keys are
        // shown, because key() throws if a key is missing.
        key(keyboard, "EN").performClick();
        assertEquals("RU", ((TextView) activity.findViewById(R.id.key_language)).getText().toString());
        key(keyboard, "ж");
        key(keyboard, "Close").performClick();
        assertFalse(keyboard.isShown());

        // with show focus off no key takes another colour when focused
        AppSettingsTest.click(common, "keyboard_show_focus");
        activity.getScreenControls().onMenuItemClick(item);
        assertTrue(keyboard.isShown());
        assertEquals(plain, colour(focus(activity)));
    }
}
