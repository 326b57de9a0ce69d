package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

/** J27: settings, profiles with portal data and remotes with keys go to a backup zip and come back. */
@RunWith(RobolectricTestRunner.class)
public class SaveRestoreSettingsTest {

    static DatabaseHolder store() {
        return ((AppComponent3) ServiceRegistry.session).storageProvider.get();
    }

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
        c.pause().resume();
        BackupAdapter adapter = (BackupAdapter) restoreFragment(c).binding.backupList.getAdapter();
        BackupItem chosen = null;
        for (BackupItem item : adapter.items) {
            if (item.name.equals(name)) chosen = item;
        }
        assertNotNull("listed: " + name, chosen);
        adapter.listener.onClick(chosen);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void saveWritesTheZipAndRestoreBringsBackProfilesSettingsAndRemotes() throws Exception {
        DatabaseHolder store = store();
        Profile profile = ProfileManager.createProfile("Backup me");
        profile.setPortalUrl("http://127.0.0.1:8080/c/");
        Long profileId = store.insert(profile);
        store.insert(new PortalDataEntity(null, profileId, "favorites", "1,2,3"));
        AppSettings settings = store.loadById(AppSettings.class, 1L);
        settings.language = "uk";
        store.update(settings);
        RemoteControl remote = new RemoteControl();
        remote.setName("test remote");
        Long remoteId = store.insert(remote);
        store.insert(new RemoteKey(null, 131, "APP_ACTION_MENU", false, false, remoteId));

        ActivityController<SaveRestoreSettingsActivity> c = Robolectric.buildActivity(SaveRestoreSettingsActivity.class).setup();
        c.get().findViewById(R.id.btn_save_settings).performClick();
        String backup = null;
        for (String name : backups()) {
            if (name.startsWith("stbemu.backup-") && name.endsWith(".zip")) backup = name;
        }
        assertNotNull(backup);
        try (ZipFile zip = new ZipFile(new File(SaveRestoreSettingsActivity.getBackupDir(), backup))) {
            String profiles = new String(zip.getInputStream(zip.getEntry("profiles.json")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(profiles, profiles.contains("Backup me") && profiles.contains("\"portal_data\"") && profiles.contains("1,2,3"));
            String remotes = new String(zip.getInputStream(zip.getEntry("remote_controls.json")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(remotes, remotes.contains("test remote") && remotes.contains("APP_ACTION_MENU"));
            String saved = new String(zip.getInputStream(zip.getEntry("settings.json")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(saved, saved.contains("\"uk\"") && saved.contains("10120030"));
        }

        // the database changes: the profile goes, the settings and the remotes change
        store.delete(store.loadById(Profile.class, profileId));
        settings.language = "en";
        store.update(settings);
        store.clearTable(RemoteKey.class);
        store.clearTable(RemoteControl.class);

        pick(c, backup);
        Profile restored = store.findFirst(Profile.class, DBProfileDao.Properties.Uuid.eq(profile.getUuid()));
        assertEquals("http://127.0.0.1:8080/c/", restored.getPortalUrl());
        assertEquals(1, restored.getDbPortalDataList().size());
        assertEquals("1,2,3", restored.getDbPortalDataList().get(0).value);
        assertEquals("uk", store.loadById(AppSettings.class, 1L).getLanguage());
        RemoteControl remoteBack = store.findFirst(RemoteControl.class, DBRemoteControlDao.Properties.Name.eq("test remote"));
        assertEquals(1, store.findAll(RemoteKey.class, com.telvovia.stbemu.core.db.impl.models.DBRcKeyDao.Properties.RemoteControlId.eq(remoteBack.getId())).size());
    }

    @Test
    public void aDamagedBackupShowsTheErrorAndChangesNothing() throws Exception {
        DatabaseHolder store = store();
        int profiles = store.loadAll(Profile.class).size();
        String language = store.loadById(AppSettings.class, 1L).getLanguage();
        try (FileOutputStream out = new FileOutputStream(new File(SaveRestoreSettingsActivity.getBackupDir(), "stbemu.backup-damaged.zip"))) {
            out.write("PK this is no zip".getBytes(StandardCharsets.UTF_8));
        }
        ActivityController<SaveRestoreSettingsActivity> c = Robolectric.buildActivity(SaveRestoreSettingsActivity.class).setup();
        pick(c, "stbemu.backup-damaged.zip");
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(c.get().getString(R.string.error_cannot_restore_settings_message),
                ((android.widget.TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertEquals(profiles, store.loadAll(Profile.class).size());
        assertEquals(language, store.loadById(AppSettings.class, 1L).getLanguage());
    }
}
