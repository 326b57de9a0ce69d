package unnamed;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * The mpv player's settings: the hosting AppSettings keeps them in the first row of their table.
 */
public class MpvSettingsFragment extends PreferenceFragment {
    public static final String PREFERENCES_NAME = "mpv_settings";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName(PREFERENCES_NAME);
        addPreferencesFromResource(R.xml.mpv_settings);
    }
}
