/*
 * Shows a splash view whose visibility and title live in an ObservableSettings object bound into
 * the inflated layout. onCreateView must run first, because onStart, onStop and onTitleChanged all
 * read binding.settings. Each of those sets one observable field and then notifies the binding, so
 * the layout refreshes.
 */
package com.telvovia.stbemu.gui.splashscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseFragment;
import unnamed.ObservableSettings;
import unnamed.PartialFragmentSplashScreenBinding;

public class SplashScreenFragment extends BaseFragment {
	public PartialFragmentSplashScreenBinding binding;
	
	@Override
	public void onDestroyView() {
		// The flag is set before the binding's listeners are released.
		super.onDestroyView();
		destroyed = true;
		binding.unbind();
	}
	
	@Override
	public View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle bundle) {
		binding = PartialFragmentSplashScreenBinding.inflate(layoutInflater, viewGroup, false);
		// A new settings object is created for each view, so a recreated view starts without the
		// previous visibility or title.
		binding.setSettings(new ObservableSettings());
		return binding.getRoot();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		ObservableSettings observableSettings = binding.settings;
		observableSettings.visible.set(Boolean.valueOf(true));
		// onStop notifies the same property id, so the layout re-reads visibility on both
		// transitions.
		observableSettings.notifyPropertyChanged(7);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		ObservableSettings observableSettings = binding.settings;
		observableSettings.visible.set(Boolean.valueOf(false));
		observableSettings.notifyPropertyChanged(7);
	}
	
	@Override
	public void onTitleChanged(String title) {
		ObservableSettings observableSettings = binding.settings;
		observableSettings.title.set(title);
		observableSettings.notifyPropertyChanged(10);
	}
}
