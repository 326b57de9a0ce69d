/*
 * Player settings page whose one wired control opens the mpv settings in a new AppSettings
 * activity. openSettingsFragment sends the fragment class name, titles and a no-headers flag under
 * the extra keys that PreferenceActivity defines for opening a single fragment directly.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovia.stbemu.activities.AppSettings;

import fyahrebrands.stb.tvclubisrael.R;

import unnamed.AppModuleComponentImpl;
import unnamed.LayoutBinder;
import unnamed.MpvSettingsFragment;
import unnamed.PlayerSettingsLayoutBinding;
import unnamed.ServiceRegistry;

public class PlayerSettingsFragment extends PreferenceFragment {
	public PlayerSettingsLayoutBinding binding;
	
	{
		((AppModuleComponentImpl) ServiceRegistry.session).injectFragment(this);
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
	
	@Override
	public View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle bundle) {
		binding = (PlayerSettingsLayoutBinding) LayoutBinder.inflate(layoutInflater,
				R.layout.player_settings_layout,
				viewGroup, false);
		binding.mpvSettingsButton.setOnClickListener(view ->
				openSettingsFragment(MpvSettingsFragment.class, R.string.mpv_player_settings, R.string.mpv_player_settings));
		return binding.getRoot();
	}
	
	public void openSettingsFragment(Class<? extends PreferenceFragment> fragmentClass, int title,
			int shortTitle) {
		Intent intent = new Intent(getActivity(), AppSettings.class);
		intent.putExtra(":android:show_fragment", fragmentClass.getName());
		intent.putExtra(":android:show_fragment_title", title);
		intent.putExtra(":android:show_fragment_short_title", shortTitle);
		intent.putExtra(":android:no_headers", true);
		startActivity(intent);
	}
}
