/*
 * Lists STB profiles and offers an add button that delegates to the hosting AppSettings activity.
 * The list adapter is attached in onResume rather than onCreateView, so the view must already
 * exist by then. As a preference change listener, it only sends a backup notification.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.telvovia.stbemu.activities.AppSettings;

import fyahrebrands.stb.tvclubisrael.R;

import unnamed.AppModuleComponentImpl;
import unnamed.AppConfigHolder;
import unnamed.AppUtils;
import unnamed.DatabaseHolder;
import unnamed.ProfileListAdapter;
import unnamed.ServiceRegistry;

public class ProfilesFragment extends PreferenceFragment
		implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		AppModuleComponentImpl component = (AppModuleComponentImpl) ServiceRegistry.session;
		DatabaseHolder database = component.recordStoreProvider.get();
		AppConfigHolder settings = component.appConfigProvider.get();
	}
	
	@Override
	public View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle bundle) {
		View view = layoutInflater.inflate(R.layout.profiles_list_layout, viewGroup, false);
		((Button) view.findViewById(R.id.btn_add_profile)).setOnClickListener(
				view1 -> ((AppSettings) getActivity()).addProfile());
		ListView listView = (ListView) view.findViewById(R.id.stb_profile_list);
		// Lets focus reach the controls inside each row, not only the rows themselves.
		listView.setItemsCanFocus(true);
		return view;
	}
	
	@Override
	public void onResume() {
		// getView must be non-null here, which holds because onCreateView always returns the
		// inflated layout.
		super.onResume();
		// Built on each return, so a profile added or edited meanwhile is listed as it is now
		ProfileListAdapter adapter = new ProfileListAdapter(
				getActivity(), R.layout.stb_list_item);
		((ListView) getView().findViewById(R.id.stb_profile_list)).setAdapter(adapter);
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String string) {
		AppUtils.notifyBackupChanged(getActivity());
	}
}
