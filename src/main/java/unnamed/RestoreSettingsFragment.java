/*
 * Lists backup archives found in the backup directory and, once the user confirms one, restores
 * profiles, application settings and remote-control mappings from it into the app's record store.
 * Each archive is a ZIP file; its entries are read as JSON text and routed by entry name to
 * restoreProfiles, restoreSettings or restoreRemoteControls. Where the app already holds an
 * object, copyFields writes the restored values onto it field by field, so the running profile and
 * settings change in place before being saved through the record store. onResume rebuilds the list
 * each time from listBackupFiles.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParseException;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.core.db.impl.models.DBPortalDataDao;
import com.telvovia.stbemu.core.db.impl.models.DBProfileDao;

import fyahrebrands.stb.tvclubisrael.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class RestoreSettingsFragment extends Fragment {
    public RecordStore daoSession;

    public FragmentRestoreSettingsBinding binding;
    /**
     * Holds the running profile and app settings, which the restore updates in place.
     */
    public AppConfig profileFactory;

    public RestoreSettingsFragment() {
        // Both dependencies are fetched here, so the registry session must be set before the
        // fragment is created.
        AppModuleComponentImpl session = (AppModuleComponentImpl) ServiceRegistry.session;
        profileFactory = (AppConfig) session.appConfigProvider.get();
        daoSession = session.recordStoreProvider.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutBinder.inflate(inflater, R.layout.fragment_restore_settings, container, false);

        BackupAdapter adapter = new BackupAdapter();
        // Clicking a backup item asks for confirmation; the restore runs only from the OK button.
        adapter.listener = (item) -> {
            String path = item.path;

            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .create();

            alertDialog.setTitle(getString(R.string.info_title));
            alertDialog.setMessage(getString(R.string.question_restore_settings_message));
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.btn_ok),
                    (dialog, which) -> {
                        ZipFile zipFile = null;
                        try {
                            zipFile = new ZipFile(path);

                            Serializer serializer = new Serializer();

                            // Entries are handled in archive order, and any name other than the
                            // three known files is skipped, so a partial archive restores only
                            // what it contains.
                            for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                                ZipEntry entry = (ZipEntry) e.nextElement();

                                InputStream stream = new BufferedInputStream(zipFile.getInputStream(entry));

                                // Each entry is read whole and decoded with the platform default
                                // charset before it is parsed.
                                String data = new String(IoUtils.readBytes(stream), Charset.defaultCharset());

                                switch (entry.getName()) {
                                    case "profiles.json":
                                        restoreProfiles(serializer, data);
                                        break;
                                    case "settings.json":
                                        restoreSettings(serializer, data);
                                        break;
                                    case "remote_controls.json":
                                        restoreRemoteControls(serializer, data);
                                        break;
                                }
                            }
                        } catch (IOException | JsonParseException e) {
                            // An unreadable archive is logged and reported, and nothing is restored.
                            AppLog.root.error(e);
                            AppUtils.showAlertByResIdWithCancel(getActivity(), R.string.msg_error, R.string.error_cannot_restore_settings_message, false);
                            return;
                        } finally {
                            if (zipFile != null) {
                                try {
                                    zipFile.close();
                                } catch (IOException e) {
                                    AppLog.root.error(e);
                                }
                            }
                        }

                        // Reached only when no IOException or JsonParseException was raised,
                        // because the catch block returns.
                        AppUtils.showAlertByResIdWithCancel(getActivity(), R.string.info_title, R.string.settings_and_profiles_restored_message, false);
                    });

            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.btn_cancel),
                    (dialogInterface, i) -> dialogInterface.dismiss());

            alertDialog.show();
        };

        binding.backupList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.backupList.setAdapter(adapter);

        return binding.root;
    }

    /**
     * Replaces every stored remote control and key with the backup's set inside one transaction.
     */
    public final void restoreRemoteControls(Serializer serializer, String data) {
        RemoteControlsDto remoteControlsDto = serializer.fromJson(data, RemoteControlsDto.class);

        Runnable runnable = () -> {
            // Keys are cleared before the controls they belong to. Each control is then inserted,
            // and its keys are given the new control's id.
            daoSession.clearTable(RemoteKey.class);
            daoSession.clearTable(RemoteControl.class);

            for (ChannelData remoteControlDto : remoteControlsDto.remoteControls) {
                RemoteControl remoteControl = new RemoteControl();
                remoteControl.setName(remoteControlDto.name);
                Long id = daoSession.insert(remoteControl);

                // A control that gets no id back from the insert is skipped together with its
                // keys.
                if (id == null) continue;

                for (RemoteKey key : remoteControlDto.keys) {
                    try {
                        key.setRemoteControlId(id);
                        daoSession.insert(key);
                    } catch (SQLiteConstraintException e) {
                        AppUtils.showToast(getContext(), String.format(getString(R.string.skip_restore_rc_key_already_exists_message), "(" + key.getAction() + ": " + key.getKeyCode() + ")"));
                    }
                }
            }
        };

        try {
            daoSession.ensureOpen();
            daoSession.getSession().runInTx(runnable);
        } catch (SQLiteConstraintException e) {
            Crashlytics.getInstance().errorReporter.report(e);
        } catch (Exception e) {
            AppLog.root.error(e);

            Crashlytics.getInstance().errorReporter.report(e);

            AppUtils.showAlertByResIdWithCancel(getActivity(), R.string.warning_title, R.string.error_cannot_restore_remote_controls_message, false);
        }
        // the key handlers of the open windows take up the restored mappings
        ((EventHub) ((AppModuleComponentImpl) ServiceRegistry.session).busProvider.get()).notifyChanged();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            ArrayList<String> paths = listBackupFiles();

            ArrayList<BackupItem> backups = new ArrayList<>();

            // The label is the path text after the directory length plus the prefix length, with
            // dashes turned into spaces, underscores into colons and .zip dropped. For example, in
            // directory /b the file named prefix plus 1-2_3.zip yields " 1 2:3".
            for (String path : paths) {
                File file = new File(path);

                String dirName = file
                        .getParentFile()
                        .getAbsolutePath();

                String fileName = file.getName();
                String dateTime = path
                        .substring(dirName.length() + "stbemu.backup-".length())
                        .replace("-", " ")
                        .replace("_", ":")
                        .replace(".zip", "");

                backups.add(new BackupItem(path, fileName, null, dateTime));
            }

            BackupAdapter adapter = (BackupAdapter) binding.backupList.getAdapter();

            if (adapter != null) {
                adapter.setItems(backups);
            } else {
                AppLog.root.warn("Adapter not set");
            }

        } catch (NullPointerException e) {
            // A null anywhere in building the list, such as a missing parent directory, ends here
            // as a toast.
            AppUtils.showToast(getContext(), "Error: " + e.getMessage());
        }

        // Focus moves to the list even when loading failed.
        binding.backupList.requestFocus();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final ArrayList<String> listBackupFiles() {
        ArrayList<String> paths = new ArrayList<>();

        File backupLocation = new File(SaveRestoreSettingsActivity.getBackupDir());

        try {
            // listFiles returns null when the directory is missing or unreadable; the resulting
            // NullPointerException is logged and an empty list is returned.
            for (File file : backupLocation.listFiles() ) {
                String name = file.getName();

                if ((name.startsWith("stbemu.backup-")) &&
                        name.endsWith(".zip")) {

                    paths.add(file.getAbsolutePath());
                }
            }
        } catch (NullPointerException e) {
            AppLog.root.error(e);
        }

        return paths;
    }

    public final void restoreProfiles(Serializer serializer, String data) {
        ProfilesDto profilesDto = serializer.fromJson(data, ProfilesDto.class);

        for (Profile profile : profilesDto.profiles) {
            // Backup profiles are matched to stored ones by uuid.
            Profile currentProfile = daoSession.findFirst(
                    Profile.class,
                    DBProfileDao.Properties.Uuid.eq(profile.getUuid())
            );

            // The current profile is restored into the object the app runs on
            if (currentProfile != null && currentProfile.getId().equals(profileFactory.currentProfile.getId())) {
                currentProfile = profileFactory.currentProfile;
            }

            if (currentProfile != null) {
                // Only non-null backup fields overwrite the stored profile; its portal data is
                // then replaced and the row updated.
                copyFields(profile, currentProfile);
                restoreProfileChildren(currentProfile);
                daoSession.update(currentProfile);
            } else {
                // An unmatched profile becomes a new row: a fresh profile takes the backup's
                // fields, then gets a null id so the insert assigns one.
                BrowserSettings profileEntity = ProfileManager.createProfile(null);

                copyFields(profile, profileEntity);

                ((Profile) profileEntity).setId(null);

                try {
                    daoSession.insert(profileEntity);
                } catch (SQLiteConstraintException e) {
                    // On a constraint clash the insert is skipped, but the profile's portal data
                    // is still restored below.
                    AppLog.root.warn("Profile %s  already exists. Skipping", profile);
                }

                restoreProfileChildren(profileEntity);
            }
        }

        try {
            // A backup whose metadata records an app_version below 10080000 triggers a schema
            // upgrade on the raw database. Missing metadata, or any failure here, is only logged.
            int backupVersion = profilesDto.metadata.get("app_version").getAsInt();
            if (backupVersion < 10080000) {
                OpenHelper.upgrade((SQLiteDatabase) daoSession.getSession().getDatabase().getRawDatabase());
            }
        } catch (Exception e) {
            AppLog.root.error(e);
        }
    }


    public final void restoreSettings(Serializer serializer, String data) {
        SettingsDto registableSettings = serializer.fromJson(data, SettingsDto.class);
        // Settings are kept in the single row with id 1: the app's running copy of it is restored,
        // and its language applied.
        AppSettings appSettings = profileFactory.appSettings;

        // Without a settings object, the current settings are kept, but they are still saved and
        // the language is reapplied.
        if (registableSettings.settings != null) {
            copyFields(registableSettings.settings, appSettings);

        }

        daoSession.update(appSettings);
        App.instance.applyLanguage();
    }

    /**
     * Copies only when both objects have exactly the same runtime class. getDeclaredFields returns
     * that class's own fields, not inherited ones. A null source value never clears the target: a
     * null source name over a target name "A" leaves "A".
     */
    public final <T> void copyFields(T source, T target) {
        if (!source.getClass().equals(target.getClass()))
        {
            AppLog.root.error("copyFrom: Source class and target class should match!");
            return;
        }

        Field[] fields = source.getClass().getDeclaredFields();
        for (Field f : fields) {
            // Needed so private fields can be read and written; an access failure is logged and
            // the next field is still copied.
            f.setAccessible(true);
            try{
                Object value = f.get(source);
                if (value != null) {
                    f.set(target, value);
                }
            }catch(IllegalAccessException e){
                AppLog.root.error(e);
            }
        }
    }

    public final void restoreProfileChildren(BrowserSettings profile) {
        // This id is stamped on every restored portal data row.
        Long profileId = profile.getId();

        // Erase all existing user data
        if (profile.getId() != null) {
            QueryBuilder query = daoSession.observeAll(PortalDataEntity.class).get();
            query.where(DBPortalDataDao.Properties.ProfileId.eq(profileId));
            daoSession.deleteAll(query.list());
        }

        try {
            for (PortalDataEntity favorite : profile.getDbPortalDataList()) {
                // Ids are cleared so that save writes each entry as a new row tied to this
                // profile. Any failure stops the loop and is logged, and the entries saved before
                // it stay saved.
                favorite.setId(null);
                favorite.setProfileId(profileId);

                daoSession.save(favorite);
            }
        } catch (Exception e) {
            AppLog.root.error(e);
        }
    }
}
