/*
 * Runs the settings screen as a PreferenceActivity that takes its headers from an XML resource and
 * accepts only the fragments in one list. Instead of handing each screen a plain preference file,
 * getSharedPreferences wraps a database row: a profile, the mpv player row or the settings row. It
 * gets these rows from the record store and config reached through ServiceRegistry.session.
 * addProfile inserts a new profile and then calls openProfile, which starts this activity again
 * with only the profile editor shown.
 */
package com.telvovia.stbemu.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.telvovia.stbemu.prefs.fragments.AboutFragment;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.PlayerSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfileEditFragment;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;

import fyahrebrands.stb.tvclubisrael.R;

import java.util.Arrays;
import java.util.List;

import unnamed.AppModuleComponentImpl;
import unnamed.AppConfigHolder;
import unnamed.EntityPreferences;
import unnamed.Entity;
import unnamed.MpvPlayerSettings;
import unnamed.MpvSettingsFragment;
import unnamed.Profile;
import unnamed.ProfileManager;
import unnamed.RecordStore;
import unnamed.ServiceRegistry;

/**
 * The settings screen: profiles, common, player, update settings and about, one fragment each.
 */
public class AppSettings extends PreferenceActivity {
    /**
     * These are the fragment class names that isValidFragment accepts. A fragment named in an
     * intent extra but missing from this list is refused by PreferenceActivity, so a new settings
     * fragment must be added here.
     */
    public static final List<String> FRAGMENTS = Arrays.asList(
            ProfilesFragment.class.getName(), ProfileEditFragment.class.getName(),
            CommonSettingsFragment.class.getName(), PlayerSettingsFragment.class.getName(),
            MpvSettingsFragment.class.getName(), UpdateSettingsFragment.class.getName(),
            AboutFragment.class.getName());

    /**
     * Opens the editing screen of one profile.
     */
    public static void openProfile(Context context, Long profileId) {
        // putLong unboxes profileId, so a null id throws NullPointerException at this point.
        Bundle args = new Bundle();
        args.putLong(ProfileEditFragment.ARG_PROFILE_ID, profileId);
        Intent intent = new Intent(context, AppSettings.class);
        intent.putExtra(EXTRA_SHOW_FRAGMENT, ProfileEditFragment.class.getName());
        intent.putExtra(EXTRA_SHOW_FRAGMENT_ARGUMENTS, args);
        // PreferenceActivity reads this extra as a string resource id, so the int resource id is
        // passed, not the resolved text.
        intent.putExtra(EXTRA_SHOW_FRAGMENT_TITLE, R.string.profiles_title);
        // With no headers, the activity shows only the profile editor, without the header list.
        intent.putExtra(EXTRA_NO_HEADERS, true);
        context.startActivity(intent);
    }

    /**
     * Stores a new profile and opens it for editing.
     */
    public void addProfile() {
        Profile profile = ProfileManager.createProfile(getString(R.string.new_profile_name));
        // insert returns the key of the new row, and the editor needs that key, so the insert must
        // finish before openProfile runs.
        Long id = ((AppModuleComponentImpl) ServiceRegistry.session).recordStoreProvider.get().insert(profile);
        openProfile(this, id);
    }

    /**
     * The screens keep their values in database rows: "profile_<id>" is a profile, "mpv_settings"
     * the mpv player's row, and the common and update settings are the settings row.
     */
    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // The file is opened in every case: it is the result when no row applies, and otherwise
        // EntityPreferences gets it together with the row.
        SharedPreferences file = super.getSharedPreferences(name, mode);
        RecordStore store = ((AppModuleComponentImpl) ServiceRegistry.session).recordStoreProvider.get();
        // The current profile and the settings row are the app's own objects, so a change applies at once.
        AppConfigHolder config = ((AppModuleComponentImpl) ServiceRegistry.session).appConfigProvider.get();
        Entity row = null;
        if (name.startsWith(ProfileEditFragment.PREFERENCES_PREFIX)) {
            // The part of the name after the prefix must be a decimal id, or Long.valueOf throws
            // NumberFormatException. For example, with prefix P, the name P + "12" gives id 12.
            Long id = Long.valueOf(name.substring(ProfileEditFragment.PREFERENCES_PREFIX.length()));
            // Both ids are boxed Longs, so they are compared with equals; == would compare the
            // objects and could miss a match for ids outside the small cached range.
            row = config.currentProfile != null && id.equals(config.currentProfile.getId())
                    ? config.currentProfile : store.loadById(Profile.class, id);
        } else if (name.equals(MpvSettingsFragment.PREFERENCES_NAME)) {
            // The first row holds the mpv settings. If the table is empty, a default row of nulls
            // and false is created and inserted, so later calls find it. Adding to the list
            // requires loadAll to return a mutable list.
            List<MpvPlayerSettings> rows = store.loadAll(MpvPlayerSettings.class);
            if (rows.isEmpty()) {
                rows.add(new MpvPlayerSettings(null, false, null, null, false, false, false, null, null, null));
                store.insert(rows.get(0));
            }
            row = rows.get(0);
        } else if (name.equals(getPackageName() + "_preferences") || name.equals("update_settings")) {
            row = config.appSettings;
        }
        // Any other name keeps the plain preference file.
        return row == null ? file : new EntityPreferences(store, row, file);
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        loadHeadersFromResource(R.xml.settings_headers, target);
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        return FRAGMENTS.contains(fragmentName);
    }
}
