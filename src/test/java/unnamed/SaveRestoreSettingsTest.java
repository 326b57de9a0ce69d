/*
 * Checks the backup screen end to end. Saving writes a zip whose profiles.json and settings.json
 * carry a profile, its portal data and the settings. Picking that zip in the restore list puts
 * them back and applies them to the main activity that is already running. A second test shows
 * that a file that is not a zip brings up the error dialog and leaves the database as it was. The
 * helpers reach the database through the app's component, list the backup folder, and work the
 * restore list and its confirm dialog as a user would.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.SubMenu;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.MainActivityTest;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.core.db.impl.models.DBProfileDao;
import com.telvovia.stbemu.core.db.impl.models.DBRemoteControlDao;

import fyahrebrands.stb.tvclubisrael.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipFile;

/** J27: settings, profiles with portal data and remotes with keys go to a backup zip and come back into the running app. */
@RunWith(RobolectricTestRunner.class)
public class SaveRestoreSettingsTest {

    /**
     * Casts the session component to its implementation to reach the database holder through its
     * provider; looked up on each call rather than kept in a field.
     */
    static DatabaseHolder store() {
        return ((AppModuleComponentImpl) ServiceRegistry.session).recordStoreProvider.get();
    }

    /**
     * Names of the files in the backup folder, in the order listFiles returns them.
     */
    static List<String> backups() {
        List<String> names = new ArrayList<>();
        for (File f : new File(SaveRestoreSettingsActivity.getBackupDir()).listFiles()) {
            names.add(f.getName());
        }
        return names;
    }

    static RestoreSettingsFragment restoreFragment(ActivityController<SaveRestoreSettingsActivity> c) {
        return (RestoreSettingsFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.restore_settings_container);
    }

    static void pick(ActivityController<SaveRestoreSettingsActivity> c, String name) {
        // Pausing and resuming the activity comes before the list is read, so a backup written
        // after setup, as in the first test, can be listed.
        c.pause().resume();
        BackupAdapter adapter = (BackupAdapter) restoreFragment(c).binding.backupList.getAdapter();
        BackupItem chosen = null;
        // If several items share the name, the last one wins; the assertion fails when none
        // matches.
        for (BackupItem item : adapter.items) {
            if (item.name.equals(name)) chosen = item;
        }
        assertNotNull("listed: " + name, chosen);
        // Clicks the item through the adapter's listener, confirms the latest alert dialog and
        // then idles the main looper, so work queued by the restore has run before the test checks
        // the results.
        adapter.listener.onClick(chosen);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void saveWritesTheZipAndRestoreBringsBackProfilesSettingsAndRemotesIntoTheRunningApp() throws Exception {
        // Stub portal that answers every path with an empty 200, so the main activity's page has a
        // server to load from.
        HttpServer portal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        portal.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.close();
        });
        portal.start();
        try {
            MainActivityTest.setPortalUrl("http://127.0.0.1:" + portal.getAddress().getPort() + "/c/");
            MainActivity main = MainActivityTest.start();
            AppConfigHolder config = ((AppModuleComponentImpl) ServiceRegistry.session).appConfigProvider.get();
            DatabaseHolder store = store();
            // Added profile with its own portal URL and a "favorites" portal data row of "1,2,3"
            // tied to its id, all of which must survive the round trip.
            Profile profile = ProfileManager.createProfile("Backup me");
            profile.setPortalUrl("http://127.0.0.1:8080/c/");
            Long profileId = store.insert(profile);
            store.insert(new PortalDataEntity(null, profileId, "favorites", "1,2,3"));
            config.currentProfile.setName("Main");
            // Settings before saving: language "uk", password protection on with password "1234".
            setSettings(config, "uk", true, "1234");
            // Adds a key to the stored remote named sun7i-ir that maps KEYCODE_BUTTON_1 to
            // "BTN_TV"; it is deleted before the restore.
            RemoteControl remote = store.findFirst(RemoteControl.class, DBRemoteControlDao.Properties.Name.eq("sun7i-ir"));
            RemoteKey tv = new RemoteKey(null, KeyEvent.KEYCODE_BUTTON_1, "BTN_TV", false, false, remote.getId());
            store.insert(tv);

            ActivityController<SaveRestoreSettingsActivity> c = Robolectric.buildActivity(SaveRestoreSettingsActivity.class).setup();
            c.get().findViewById(R.id.btn_save_settings).performClick();
            String backup = null;
            // The save names its zip stbemu.backup-….zip; if several are listed, the last matching
            // name is taken.
            for (String name : backups()) {
                if (name.startsWith("stbemu.backup-") && name.endsWith(".zip")) backup = name;
            }
            assertNotNull(backup);
            try (ZipFile zip = new ZipFile(new File(SaveRestoreSettingsActivity.getBackupDir(), backup))) {
                String profiles = new String(zip.getInputStream(zip.getEntry("profiles.json")).readAllBytes(), StandardCharsets.UTF_8);
                // profiles.json must carry the profile name, a portal_data key and the value
                // "1,2,3"; settings.json must carry the language among the other checked content.
                assertTrue(profiles, profiles.contains("Backup me") && profiles.contains("\"portal_data\"") && profiles.contains("1,2,3"));
                String saved = new String(zip.getInputStream(zip.getEntry("settings.json")).readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(saved, saved.contains("\"uk\"") && saved.contains("10120030"));
            }

            // the app changes: the profile goes, the current one is renamed, the settings change
            // and the key is unmapped
            store.delete(store.loadById(Profile.class, profileId));
            config.currentProfile.setName("Renamed");
            setSettings(config, "en", false, null);
            store.delete(tv);

            pick(c, backup);
            // Looked up by UUID rather than the old row id, because that row was deleted.
            Profile restored = store.findFirst(Profile.class, DBProfileDao.Properties.Uuid.eq(profile.getUuid()));
            assertEquals("http://127.0.0.1:8080/c/", restored.getPortalUrl());
            assertEquals("1,2,3", restored.getDbPortalDataList().get(0).value);
            // in force in the running app: language, password, current profile and the key's mapping
            assertEquals("uk", Locale.getDefault().getLanguage());
            assertEquals("1234", ServiceRegistry.session.getProfileSettings().getPassword());
            assertEquals("Main", config.currentProfile.getName());
            StbWebView page = MainActivityTest.portalView(main);
            // Pressing KEYCODE_BUTTON_1 now sends a fireEvent script with keyCode 121 to the page,
            // so the restored key mapping is in the running key handling.
            MainActivityTest.press(page, MainActivityTest.remoteKey(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_1, 0, 0));
            assertTrue(MainActivityTest.lastScript(page), MainActivityTest.lastScript(page).startsWith("window.stb_injector.fireEvent('{\"keyCode\":121,"));

            // and they stay after the next profile switch
            Menu menu = main.screenButtonsFragment.getToolbar().getMenu();
            menu.performIdentifierAction(R.id.menu_select_profile, 0);
            SubMenu profiles = menu.findItem(R.id.menu_select_profile).getSubMenu();
            profiles.performIdentifierAction(profiles.getItem(0).getItemId(), 0);
            AppSettings row = store.loadById(AppSettings.class, 1L);
            assertEquals("uk", row.getLanguage());
            assertTrue(row.isPasswordProtected());
        } finally {
            portal.stop(0);
        }
    }

    /**
     * Sets the language, protection flag and password (null is allowed) on the in-memory settings,
     * then writes both the settings row and the current profile row.
     */
    static void setSettings(AppConfigHolder config, String language, boolean protect, String password) {
        config.appSettings.language = language;
        config.appSettings.password_protected = protect;
        config.appSettings.password = password;
        store().update(config.appSettings);
        store().update(config.currentProfile);
    }

    @Test
    public void aDamagedBackupShowsTheErrorAndChangesNothing() throws Exception {
        DatabaseHolder store = store();
        // Profile count and language are taken before the restore, so the test can show afterwards
        // that they did not change.
        int profiles = store.loadAll(Profile.class).size();
        String language = store.loadById(AppSettings.class, 1L).getLanguage();
        try (FileOutputStream out = new FileOutputStream(new File(SaveRestoreSettingsActivity.getBackupDir(), "stbemu.backup-damaged.zip"))) {
            // The content starts with "PK" like a zip file but is not a valid archive.
            out.write("PK this is no zip".getBytes(StandardCharsets.UTF_8));
        }
        ActivityController<SaveRestoreSettingsActivity> c = Robolectric.buildActivity(SaveRestoreSettingsActivity.class).setup();
        pick(c, "stbemu.backup-damaged.zip");
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog shown has to carry the app's cannot-restore message.
        assertEquals(c.get().getString(R.string.error_cannot_restore_settings_message),
                ((android.widget.TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertEquals(profiles, store.loadAll(Profile.class).size());
        assertEquals(language, store.loadById(AppSettings.class, 1L).getLanguage());
    }
}
