package com.telvovia.stbemu.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.widget.TextView;

import com.telvovia.stbemu.prefs.fragments.AboutFragment;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;

import fyahrebrands.stb.tvclubisrael.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Locale;

import unnamed.AppComponent3;
import unnamed.DatabaseHolder;
import unnamed.MpvPlayerSettings;
import unnamed.MpvSettingsFragment;
import unnamed.Profile;
import unnamed.ProfileListAdapter;
import unnamed.ServiceRegistry;

/** J25: the settings screens keep profiles, common and mpv settings in the database. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    static DatabaseHolder store() {
        return ((AppComponent3) ServiceRegistry.session).storageProvider.get();
    }

    static Fragment open(Intent intent) {
        AppSettings activity = Robolectric.buildActivity(AppSettings.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity.getFragmentManager().getFragments().get(0);
    }

    static Intent screen(Class<?> fragment) {
        return new Intent(RuntimeEnvironment.getApplication(), AppSettings.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, fragment.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
    }

    @Test
    public void addedProfileIsListedAndItsUrlAndModelAreSaved() {
        AppSettings activity = Robolectric.buildActivity(AppSettings.class).setup().get();
        int before = store().loadAll(Profile.class).size();
        activity.addProfile();
        assertEquals(before + 1, store().loadAll(Profile.class).size());
        ProfileListAdapter list = new ProfileListAdapter(activity, R.layout.stb_list_item);
        Profile added = list.getItem(list.getCount() - 1);
        assertEquals(activity.getString(R.string.new_profile_name), added.getName());

        // the add opened the new profile's editing screen
        Intent edit = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        PreferenceFragment fragment = (PreferenceFragment) open(edit);
        ((EditTextPreference) fragment.findPreference("portal_url")).setText("http://127.0.0.1:8080/stalker_portal/c/");
        ((ListPreference) fragment.findPreference("stb_model")).setValue("MAG322");
        Profile saved = store().loadById(Profile.class, added.getId());
        assertEquals("http://127.0.0.1:8080/stalker_portal/c/", saved.getPortalUrl());
        assertEquals("MAG322", saved.getStbModel());
    }

    @Test
    public void commonSettingIsSavedAndApplied() {
        PreferenceFragment fragment = (PreferenceFragment) open(screen(CommonSettingsFragment.class));
        ((ListPreference) fragment.findPreference("app_language")).setValue("ru");
        assertEquals("ru", ((unnamed.AppSettings) store().loadById(unnamed.AppSettings.class, 1L)).getLanguage());
        assertEquals("ru", Locale.getDefault().getLanguage());
    }

    @Test
    public void mpvSettingsAreSavedInTheirTable() {
        PreferenceFragment fragment = (PreferenceFragment) open(screen(MpvSettingsFragment.class));
        ((CheckBoxPreference) fragment.findPreference("hardware_decoding")).setChecked(true);
        ((EditTextPreference) fragment.findPreference("video_sync")).setText("display-resample");
        MpvPlayerSettings saved = store().loadAll(MpvPlayerSettings.class).get(0);
        assertTrue(saved.hardware_decoding);
        assertEquals("display-resample", saved.video_sync);
        // and read back by a new screen
        fragment = (PreferenceFragment) open(screen(MpvSettingsFragment.class));
        assertEquals("display-resample", ((EditTextPreference) fragment.findPreference("video_sync")).getText());
    }

    @Test
    public void aboutShowsTheCopyrightOfThisYear() {
        Fragment fragment = open(screen(AboutFragment.class));
        String copyright = ((TextView) fragment.getView().findViewById(R.id.copyright_text)).getText().toString();
        assertTrue(copyright, copyright.contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
    }
}
