package com.telvovia.stbemu.gui.splashscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseFragment;
import unnamed.ObservableSettings;
import unnamed.SplashScreenBinding;

public class SplashScreenFragment extends BaseFragment {
	public SplashScreenBinding binding;
	
	@Override
	public void onDestroyView() {
		// The flag is set before the listeners are released; null entries in the listener array
		// are skipped.
		destroyed = true;
		for (ViewDataBinding.d listener : binding.j) {
			if (listener != null) {
				listener.b();
			}
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle bundle) {
		binding = SplashScreenBinding.inflate(layoutInflater, viewGroup, false);
		binding.setSettings(new ObservableSettings());
		return binding.k;
	}
	
	@Override
	public void onStart() {
		// onStart and onStop write opposite values to the same visible field, so the splash is
		// visible only between start and stop.
		ObservableSettings observableSettings = binding.settings;
		observableSettings.visible.a(Boolean.valueOf(true));
		observableSettings.a(7);
	}
	
	@Override
	public void onStop() {
		ObservableSettings observableSettings = binding.settings;
		observableSettings.visible.a(Boolean.valueOf(false));
		observableSettings.a(7);
	}
	
	@Override
	public void onTitleChanged(String title) {
		ObservableSettings observableSettings = binding.settings;
		observableSettings.title.a(title);
		observableSettings.a(10);
	}
}
