/*
 * General settings screen built from the common_settings_fragment XML, with its dependencies taken
 * from the session component at construction. onCreate opens the record store, adjusts preferences
 * for versions below Android N and syncs the keyboard preferences. While resumed, it listens for
 * preference changes. A language change reapplies the app language, remote-control keys restart
 * that service with a toast, and a keyboard type change re-evaluates the keyboard preferences.
 * Every change, matched or not, triggers a backup notification.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.telvovia.stbemu.App;

import fyahrebrands.stb.tvclubisrael.R;

import unnamed.AppModuleComponentImpl;
import unnamed.AppConfigHolder;
import unnamed.AppUtils;
import unnamed.ComponentLifecycle;
import unnamed.DatabaseHolder;
import unnamed.LifecycleHelper;
import unnamed.RecordStore;
import unnamed.ServiceRegistry;

public class CommonSettingsFragment extends PreferenceFragment
		implements SharedPreferences.OnSharedPreferenceChangeListener {
	public ComponentLifecycle remoteControlService;
	public DatabaseHolder database;
	public AppConfigHolder settings;
	
	public CommonSettingsFragment() {
		AppModuleComponentImpl component = (AppModuleComponentImpl) ServiceRegistry.session;
		this.remoteControlService = component.lifecycleHelperProvider.get();
		this.database = component.recordStoreProvider.get();
		this.settings = component.appConfigProvider.get();
	}
	
	/**
	 * Both keyboard preferences are disabled when the keyboard type is 0 and enabled for any other
	 * value. This runs on create and whenever keyboard_type changes.
	 */
	public final void updateKeyboardPrefsEnabled() {
		int keyboardType = settings.appSettings.getKeyboardType();
		Preference keyboardLanguages = findPreference("keyboard_languages");
		Preference keyboardShowFocus = findPreference("keyboard_show_focus");
		if (keyboardType == 0) {
			keyboardLanguages.setEnabled(false);
			keyboardShowFocus.setEnabled(false);
		} else {
			keyboardLanguages.setEnabled(true);
			keyboardShowFocus.setEnabled(true);
		}
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		addPreferencesFromResource(R.xml.common_settings_fragment);
		((RecordStore) database).ensureOpen();
		// Picture-in-picture needs Android N, so pip_mode_on_pause is disabled below it, and
		// pause_media_in_background drops its dependency so it is not disabled along with it.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			findPreference("pip_mode_on_pause").setEnabled(false);
			findPreference("pause_media_in_background").setDependency(null);
		}
		updateKeyboardPrefsEnabled();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// The listener is registered only between onResume and onPause, so changes made while the
		// screen is not in front are not handled here.
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String string) {
		// The loop body runs once; it only turns the key into a case number, with -1 for keys that
		// have no action.
		int i = 0;
		while (true) {
			switch (string) {
				case "app_language":
					i = 0;
					break;
				case "rc_device_name":
					i = 3;
					break;
				case "rc_password":
					i = 2;
					break;
				case "rc_enabled":
					i = 1;
					break;
				case "keyboard_type":
					i = 4;
					break;
				default:
					i = -1;
			}
			break;
		}
		switch (i) {
			case 0:
				App.instance.applyLanguage();
				break;
			case 1:
				// The new value, defaulting to true when missing, only chooses the toast; the
				// service is restarted either way.
				if (sharedPreferences.getBoolean("rc_enabled", true)) {
					AppUtils.showToast(getActivity(), getString(R.string.starting_remote_control_service));
				} else {
					AppUtils.showToast(getActivity(), getString(R.string.stopping_remote_control_service));
				}
				((LifecycleHelper) remoteControlService).restart(getActivity());
				break;
			case 2:
			case 3:
				AppUtils.showToast(getActivity(), getString(R.string.restarting_remote_control_service));
				((LifecycleHelper) remoteControlService).restart(getActivity());
				break;
			case 4:
				updateKeyboardPrefsEnabled();
				break;
		}
		
		// Runs for every key, including keys that matched no case.
		AppUtils.notifyBackupChanged(getActivity());
	}
}
