package com.telvovia.stbemu.prefs.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fyahrebrands.stb.tvclubisrael.R;

import java.util.Calendar;

import unnamed.AboutAppLayoutBinding;

public class AboutFragment extends PreferenceFragment {
	public AboutAppLayoutBinding binding;
	
	@Override
	@SuppressLint("SetTextI18n")
	public View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle bundle) {
		// Inflated with attachToRoot false because the caller attaches the returned root view.
		binding = AboutAppLayoutBinding.inflate(layoutInflater, viewGroup, false);
		binding.copyrightText.setText(getString(R.string.copyright, Integer
				.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
		String text = binding.infoText.getText().toString();
		binding.infoText.setText(text);
		return binding.getRoot();
	}
}
