/*
 * Shows one layout that holds the save fragment and the restore fragment in their own containers.
 * getBackupDir gives the folder where the backups are kept.
 */
package com.telvovia.stbemu.activities;

import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import fyahrebrands.stb.tvclubisrael.R;

import java.io.File;

import unnamed.RestoreSettingsFragment;
import unnamed.SaveSettingsFragment;

/**
 * Save settings to a backup zip (upper part) and restore them from one of the listed backups.
 */
public class SaveRestoreSettingsActivity extends FragmentActivity {

    public static String getBackupDir() {
        // The folder is a fixed stbemu directory at the root of external storage. mkdirs creates
        // it and any missing parents, and the absolute path is returned in either case.
        File dir = new File(Environment.getExternalStorageDirectory(), "stbemu");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.save_restore_settings_title);
        setContentView(R.layout.activity_save_restore_settings);
        // When the activity is recreated, the fragment manager restores both fragments itself, so
        // adding them again would create duplicates. commitNow attaches them before onCreate
        // returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.save_settings_container, new SaveSettingsFragment())
                    .add(R.id.restore_settings_container, new RestoreSettingsFragment())
                    .commitNow();
        }
    }
}
