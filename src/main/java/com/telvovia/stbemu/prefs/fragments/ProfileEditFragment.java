package com.telvovia.stbemu.prefs.fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * Edits one profile (argument "profile_id"): its preference keys are Profile's field names, and
 * the hosting AppSettings keeps them in the profile's row.
 */
public class ProfileEditFragment extends PreferenceFragment {
    public static final String ARG_PROFILE_ID = "profile_id";
    public static final String PREFERENCES_PREFIX = "profile_";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName(PREFERENCES_PREFIX + getArguments().getLong(ARG_PROFILE_ID));
        addPreferencesFromResource(R.xml.profile_settings);
    }
}
