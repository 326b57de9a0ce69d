/*
 * Drives the key-mapping screens under Robolectric. NewKeymapActivity records a key pressed on the
 * remote together with an action chosen in a spinner and saves a RemoteKey to the record store,
 * and KeymapActivity lists the saved mappings. The helpers reach the store through the session's
 * graph and count only keys not marked as synced. The tests cover add, list, edit through the
 * rc_key_id extra and delete after confirmation; a mapping that fires its action from the portal
 * page on the main screen; and the refusal of a second mapping for the same action, or of a save
 * with no key pressed.
 */
package com.telvovia.stbemu.keymap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.MainActivityTest;

import fyahrebrands.stb.tvclubisrael.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppModuleComponentImpl;
import unnamed.AppConfigHolder;
import unnamed.DatabaseHolder;
import unnamed.NamePair;
import unnamed.RemoteKey;
import unnamed.ServiceRegistry;
import unnamed.StbWebView;

/** J28: a pressed key is mapped to an action, listed, edited and deleted; a duplicate is refused. */
@RunWith(RobolectricTestRunner.class)
public class KeymapTest {

    /**
     * Casts the session to the generated component to reach its record-store provider, and asks
     * the provider again on each call.
     */
    static DatabaseHolder store() {
        return ((AppModuleComponentImpl) ServiceRegistry.session).recordStoreProvider.get();
    }

    /**
     * Collects only user-made mappings: any key whose synced flag is not Boolean.TRUE counts, so
     * both null and false are kept, and equals() avoids unboxing a null.
     */
    static List<RemoteKey> userKeys() {
        List<RemoteKey> keys = new ArrayList<>();
        for (RemoteKey key : store().loadAll(RemoteKey.class)) {
            if (!Boolean.TRUE.equals(key.synced)) keys.add(key);
        }
        return keys;
    }

    /** Presses the key, picks the action and saves. */
    static NewKeymapActivity map(Intent intent, int keyCode, String action) {
        NewKeymapActivity activity = Robolectric.buildActivity(NewKeymapActivity.class, intent).setup().get();
        // the key is pressed on the box's remote (the input device sun7i-ir)
        activity.dispatchKeyEvent(MainActivityTest.remoteKey(KeyEvent.ACTION_DOWN, keyCode, 0, 0));
        // The matching up event follows the down event, so the activity sees a complete press of
        // keyCode.
        activity.dispatchKeyEvent(MainActivityTest.remoteKey(KeyEvent.ACTION_UP, keyCode, 0, 0));
        // Selects every adapter row whose name equals the requested action, so the last match
        // wins; with no match the spinner keeps its current selection.
        for (int i = 0; i < activity.actionAdapter.getCount(); i++) {
            if (((NamePair) activity.actionAdapter.getItem(i)).name.equals(action)) {
                activity.binding.actionSpinner.setSelection(i);
            }
        }
        // Clicks save, then drains the main looper so any work the click posted runs before
        // callers inspect the activity.
        activity.binding.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void addListEditAndDeleteAMapping() {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), NewKeymapActivity.class);
        // A successful save finishes the activity.
        assertTrue(map(add, KeyEvent.KEYCODE_F5, "APP_ACTION_OPEN_SETTINGS").isFinishing());
        // Exactly one user mapping exists after the save, and it holds F5 and the chosen action.
        List<RemoteKey> keys = userKeys();
        assertEquals(1, keys.size());
        RemoteKey key = keys.get(0);
        assertEquals(KeyEvent.KEYCODE_F5, key.getKeyCode().intValue());
        assertEquals("APP_ACTION_OPEN_SETTINGS", key.getAction());

        // the list shows it, and its row opens it for editing
        KeymapActivity list = Robolectric.buildActivity(KeymapActivity.class).setup().get();
        // The list's RecyclerView adapter shows that single mapping.
        assertEquals(1, list.binding.keymapList.getAdapter().getItemCount());

        // The rc_key_id extra opens the stored mapping by id instead of a blank one; longValue()
        // unboxes the Long id for the extra.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), NewKeymapActivity.class)
                .putExtra("rc_key_id", key.getId().longValue());
        // Saving through the edit intent changes the same record from F5 and the settings action
        // to F6 and the menu action, as the reload by id confirms.
        map(edit, KeyEvent.KEYCODE_F6, "APP_ACTION_MENU");
        key = store().loadById(RemoteKey.class, key.getId());
        assertEquals(KeyEvent.KEYCODE_F6, key.getKeyCode().intValue());
        assertEquals("APP_ACTION_MENU", key.getAction());

        // A fresh instance on the same edit intent loads the mapping again, this time to delete
        // it.
        NewKeymapActivity delete = Robolectric.buildActivity(NewKeymapActivity.class, edit).setup().get();
        delete.binding.deleteButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(); // the dialog posts its button's click to the main looper
        // The record is gone once the dialog's positive button has run, and the screen finishes.
        assertNull(store().loadById(RemoteKey.class, key.getId()));
        assertTrue(delete.isFinishing());
    }

    @Test
    public void aSavedMappingRunsItsActionOnTheMainScreen() throws Exception {
        // Every request gets a 200 with an empty body: a length of 0 selects chunked transfer, and
        // close() ends it at once.
        HttpServer portal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        portal.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.close();
        });
        portal.start();
        try {
            AppModuleComponentImpl graph = (AppModuleComponentImpl) ServiceRegistry.session;
            AppConfigHolder config = graph.appConfigProvider.get();
            // Loads the profile first so currentProfile is set before its portal URL is changed
            // and written back.
            config.loadProfile();
            config.currentProfile.setPortalUrl("http://127.0.0.1:" + portal.getAddress().getPort() + "/c/");
            store().update(config.currentProfile);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            // The browser container's first child is the portal WebView the key press is sent to.
            StbWebView page = (StbWebView) main.getBrowserContainer().getChildAt(0);

            // The mapping is created from the running main screen, whose context starts the key
            // map screen.
            map(new Intent(main, NewKeymapActivity.class), KeyEvent.KEYCODE_F5, "APP_ACTION_OPEN_SETTINGS");
            // The empty loop drains every activity start queued so far, so the next call below
            // sees only what the key press opens.
            while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
                // earlier screens (first start, the key map screen itself)
            }
            // the same remote's key reaches the portal page
            MainActivityTest.press(page, MainActivityTest.remoteKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F5, 0, 0));
            // Lets the dispatched action run on the main looper before the started activity is
            // read.
            ShadowLooper.idleMainLooper();
            Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
            // The F5 press from the remote must open AppSettings, the screen bound to
            // APP_ACTION_OPEN_SETTINGS.
            assertEquals(AppSettings.class.getName(), opened.getComponent().getClassName());
        } finally {
            portal.stop(0);
        }
    }

    @Test
    public void aSecondMappingOfTheSameActionIsRefusedAndNothingIsSavedWithoutAKey() {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), NewKeymapActivity.class);
        map(add, KeyEvent.KEYCODE_F7, "APP_ACTION_APP_EXIT");
        // The same action on a different key is refused: the count stays at 1 and the toast shows
        // the already-exists text.
        map(add, KeyEvent.KEYCODE_F8, "APP_ACTION_APP_EXIT");
        assertEquals(1, userKeys().size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.keymap_entry_not_saved_already_exists),
                ShadowToast.getTextOfLatestToast());

        // A screen that is saved without any key pressed stores nothing and shows the plain
        // not-saved text.
        NewKeymapActivity nothing = Robolectric.buildActivity(NewKeymapActivity.class, add).setup().get();
        nothing.binding.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, userKeys().size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.keymap_entry_not_saved),
                ShadowToast.getTextOfLatestToast());
    }
}
