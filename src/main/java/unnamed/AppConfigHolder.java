package unnamed;

import android.content.Context;

import fyahrebrands.stb.tvclubisrael.R;

import java.util.List;

/**
 * The settings the app runs with: the settings row (id 1) and the current profile, read from the
 * store.
 */
public class AppConfigHolder implements PlayerContext, PlayerSettings {
    public final Context context;
    public final DatabaseHolder databaseManager;
    public AppSettings appSettings;
    public Profile currentProfile;

    public AppConfigHolder(Context context, DatabaseHolder databaseManager) {
        this.context = context;
        this.databaseManager = databaseManager;
        appSettings = databaseManager.loadById(AppSettings.class, 1L);
        loadProfile();
    }

    /**
     * Reads the selected profile again. With none selected, or the selected one gone, the first
     * profile is taken; with no profiles at all a new one is stored and taken.
     */
    public void loadProfile() {
        Long id = appSettings.getSelectedProfileId();
        Profile profile = id == null ? null : databaseManager.loadById(Profile.class, id);
        if (profile == null) {
            List<Profile> profiles = databaseManager.loadAll(Profile.class);
            if (profiles.isEmpty()) {
                profile = ProfileManager.createProfile(context.getString(R.string.new_profile_name));
                databaseManager.insert(profile);
            } else {
                profile = profiles.get(0);
            }
        }
        currentProfile = profile;
    }

    public void setCurrentProfile(Profile profile) {
        currentProfile = profile;
        appSettings.setSelectedProfileId(profile.getId());
        databaseManager.update(appSettings);
    }

    /** The update check and install schedule, kept in the settings row. */
    public AppSettings getInstallSettings() {
        return appSettings;
    }
}
