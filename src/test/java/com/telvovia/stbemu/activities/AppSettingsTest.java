/*
 * Robolectric tests of the AppSettings preference activity. Each test opens a single settings
 * fragment through PreferenceActivity extras, changes preferences as a user would, and checks what
 * the graph's record store saved and what took effect: locale, start on boot and
 * picture-in-picture. The static helpers store, open, screen and click are shared with
 * MainActivityTest. AppSettings here is the activity in this package; the settings record is
 * written unnamed.AppSettings in full to tell the two apart.
 */
package com.telvovia.stbemu.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.widget.ListView;
import android.widget.TextView;

import com.telvovia.stbemu.prefs.fragments.AboutFragment;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;

import fyahrebrands.stb.tvclubisrael.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Locale;

import unnamed.AppModuleComponentImpl;
import unnamed.DatabaseHolder;
import unnamed.MpvPlayerSettings;
import unnamed.MpvSettingsFragment;
import unnamed.Profile;
import unnamed.ServiceRegistry;

/** J25: the settings screens keep profiles, common, update and mpv settings in the database and in force. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    /**
     * Fetched from the live component on each call, so it always uses the graph of the application
     * of the running test.
     */
    static DatabaseHolder store() {
        return ((AppModuleComponentImpl) ServiceRegistry.session).recordStoreProvider.get();
    }

    static Fragment open(Intent intent) {
        // setup runs create, start and resume. Idling the main looper then lets the fragment
        // transaction posted by the activity commit, so the fragment exists when it is read.
        AppSettings activity = Robolectric.buildActivity(AppSettings.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // With EXTRA_NO_HEADERS the requested fragment is expected to be the only one shown, so
        // index 0 is taken.
        return activity.getFragmentManager().getFragments().get(0);
    }

    static Intent screen(Class<?> fragment) {
        // EXTRA_SHOW_FRAGMENT names the fragment class to show, and EXTRA_NO_HEADERS skips the
        // headers list.
        return new Intent(RuntimeEnvironment.getApplication(), AppSettings.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, fragment.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
    }

    /** Clicks the preference's row on the screen. */
    static void click(PreferenceFragment fragment, String key) {
        // Each preference is a row of the fragment's list. The row is found by identity with
        // findPreference(key); an unknown key clicks nothing and raises no error.
        ListView list = fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == fragment.findPreference(key)) {
                // performItemClick goes through the preference's own click handling, so a checkbox
                // toggles and its change listeners run as on a tap.
                list.performItemClick(null, i, i);
            }
        }
        // Runs work posted by the click, such as saves or screen changes, before the caller checks
        // results.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addedProfileIsListedOnReturnAndItsSettingsAreSaved() {
        ActivityController<AppSettings> screen = Robolectric.buildActivity(AppSettings.class, screen(ProfilesFragment.class)).setup();
        ListView list = screen.get().findViewById(R.id.stb_profile_list);
        // Counted before the add; the new profile is then expected at index before, at the end of
        // the list.
        int before = list.getAdapter().getCount();
        screen.get().findViewById(R.id.btn_add_profile).performClick();

        // the add opened the new profile's editing screen
        PreferenceFragment fragment = (PreferenceFragment) open(shadowOf(screen.get()).getNextStartedActivity());
        ((EditTextPreference) fragment.findPreference("portal_url")).setText("http://127.0.0.1:8080/stalker_portal/c/");
        ((ListPreference) fragment.findPreference("stb_model")).setValue("MAG322");
        // One click turns the proxy on; the later assertTrue shows it was off before.
        click(fragment, "use_http_proxy");
        ((EditTextPreference) fragment.findPreference("proxy_port")).setText("3128");
        // Pausing and resuming the profiles screen makes it refresh its list, so the added profile
        // appears.
        screen.pause().resume();
        Profile added = (Profile) list.getAdapter().getItem(before);
        assertEquals(screen.get().getString(R.string.new_profile_name), added.getName());
        // Loaded again by id, so the assertions check what reached the database, not the in-memory
        // profile.
        Profile saved = store().loadById(Profile.class, added.getId());
        assertEquals("http://127.0.0.1:8080/stalker_portal/c/", saved.getPortalUrl());
        assertEquals("MAG322", saved.getStbModel());
        assertTrue(saved.getUseHttpProxy());
        assertEquals(3128, saved.getProxyPort().intValue());
    }

    @Test
    public void commonAndUpdateSettingsOpenTwiceAndAreInForce() {
        PreferenceFragment fragment = (PreferenceFragment) open(screen(CommonSettingsFragment.class));
        ((ListPreference) fragment.findPreference("app_language")).setValue("ru");
        // The settings record is row 1. setValue alone must both save the language and apply it to
        // the default locale.
        assertEquals("ru", ((unnamed.AppSettings) store().loadById(unnamed.AppSettings.class, 1L)).getLanguage());
        assertEquals("ru", Locale.getDefault().getLanguage());
        // The same screen is opened a second time to show it can be opened again.
        fragment = (PreferenceFragment) open(screen(CommonSettingsFragment.class));
        // Each of the three checkboxes is clicked once. pause_media_in_background then reads
        // unchecked, so it started checked.
        for (String key : new String[]{"run_on_reboot", "pip_mode_on_pause", "pause_media_in_background"}) {
            click(fragment, key);
        }
        assertFalse(((CheckBoxPreference) fragment.findPreference("pause_media_in_background")).isChecked());
        // Two rounds each open the update screen anew and click once. The stored value reads false
        // and then true, so it started enabled and each new screen reads back the saved state.
        for (boolean checks : new boolean[]{false, true}) {
            click((PreferenceFragment) open(screen(UpdateSettingsFragment.class)), "update_check_enabled");
            assertEquals(checks, store().loadById(unnamed.AppSettings.class, 1L).isUpdateCheckEnabled());
        }

        // on boot the main screen starts, and leaving it enters picture-in-picture
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        Intent boot = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), boot.getComponent().getClassName());
        // Pausing the main screen started from that intent must enter picture-in-picture after the
        // clicks above.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, boot).setup().pause().get();
        assertTrue(main.isInPictureInPictureMode());
    }

    @Test
    public void mpvSettingsAreSavedInTheirTable() {
        PreferenceFragment fragment = (PreferenceFragment) open(screen(MpvSettingsFragment.class));
        ((CheckBoxPreference) fragment.findPreference("hardware_decoding")).setChecked(true);
        ((EditTextPreference) fragment.findPreference("video_sync")).setText("display-resample");
        // Only the first row of the mpv table is read, because the preference changes above save
        // into it at once.
        MpvPlayerSettings saved = store().loadAll(MpvPlayerSettings.class).get(0);
        assertTrue(saved.hardware_decoding);
        assertEquals("display-resample", saved.video_sync);
        // and read back by a new screen
        fragment = (PreferenceFragment) open(screen(MpvSettingsFragment.class));
        // A new screen shows the saved value, so the fragment reads from the table and not only
        // writes to it.
        assertEquals("display-resample", ((EditTextPreference) fragment.findPreference("video_sync")).getText());
    }

    @Test
    public void aboutShowsTheCopyrightOfThisYear() {
        Fragment fragment = open(screen(AboutFragment.class));
        String copyright = ((TextView) fragment.getView().findViewById(R.id.copyright_text)).getText().toString();
        assertTrue(copyright, copyright.contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
    }
}
