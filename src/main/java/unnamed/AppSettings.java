/*
 * A settings entity whose public fields double as preference keys. The no-argument constructor
 * keeps the field initializers as defaults, while the full constructor overwrites every field,
 * nulls included. Its getters and setters implement ProfileSettings. AppConfigHolder loads the row
 * with id 1 and writes the chosen profile back through setSelectedProfileId.
 */
package unnamed;

/**
 * The app's own settings: one row, id 1, created with the database. Field names are the
 * preference keys; a new instance carries the defaults.
 */
public class AppSettings extends BaseEntity implements ProfileSettings {
    public Long id;
    @SerializedField
    public Long selected_profile_id;
    @SerializedField
    public Boolean first_start = true;
    @SerializedField
    public String language = "default";
    @SerializedField
    public String storage_path = "";
    @SerializedField
    public Boolean run_on_reboot = false;
    @SerializedField
    public Boolean password_protected = false;
    /**
     * password has no initializer, so a new instance holds null until one is assigned.
     */
    @SerializedField
    public String password;
    @SerializedField
    public String orientation = "landscape";
    @SerializedField
    public Boolean hide_ui_on_start = false;
    @SerializedField
    public Boolean always_show_controls = false;
    /**
     * The Integer mode fields all start at 0 and are stored as plain integers, with no range check
     * in this class.
     */
    @SerializedField
    public Integer hardware_acceleration_mode = 0;
    @SerializedField
    public Boolean resume_playback_enabled = false;
    @SerializedField
    public Boolean pip_enabled = false;
    @SerializedField
    public Integer aspect_ratio = 0;
    @SerializedField
    public Integer display_mode = 0;
    @SerializedField
    public Integer keyboard_mode = 0;
    @SerializedField
    public Integer keyboard_type = 0;
    @SerializedField
    public Boolean update_check_enabled = true;
    @SerializedField
    public Boolean auto_update_enabled = false;
    /**
     * A colon-separated list whose default holds the seven values 1 through 7; this class only
     * stores the string and never parses it.
     */
    @SerializedField
    public String days_to_install = "1:2:3:4:5:6:7";
    /**
     * Stored as the text "03:00"; any parsing of hours and minutes happens in the caller.
     */
    @SerializedField
    public String time_to_install = "03:00";
    /**
     * Both timestamps start at 0; next_check has a setter but no getter in this class.
     */
    @SerializedField
    public Long last_check_timestamp = 0L;
    @SerializedField
    public Long next_check = 0L;

    /**
     * Assigns every argument as given, replacing all defaults, so a null argument leaves that
     * field null even where the no-argument constructor would give a value.
     */
    public AppSettings(Long id, Long selected_profile_id, Boolean first_start, String language, String storage_path, Boolean run_on_reboot, Boolean password_protected, String password, String orientation, Boolean hide_ui_on_start, Boolean always_show_controls, Integer hardware_acceleration_mode, Boolean resume_playback_enabled, Boolean pip_enabled, Integer aspect_ratio, Integer display_mode, Integer keyboard_mode, Integer keyboard_type, Boolean update_check_enabled, Boolean auto_update_enabled, String days_to_install, String time_to_install, Long last_check_timestamp, Long next_check) {
        this.id = id;
        this.selected_profile_id = selected_profile_id;
        this.first_start = first_start;
        this.language = language;
        this.storage_path = storage_path;
        this.run_on_reboot = run_on_reboot;
        this.password_protected = password_protected;
        this.password = password;
        this.orientation = orientation;
        this.hide_ui_on_start = hide_ui_on_start;
        this.always_show_controls = always_show_controls;
        this.hardware_acceleration_mode = hardware_acceleration_mode;
        this.resume_playback_enabled = resume_playback_enabled;
        this.pip_enabled = pip_enabled;
        this.aspect_ratio = aspect_ratio;
        this.display_mode = display_mode;
        this.keyboard_mode = keyboard_mode;
        this.keyboard_type = keyboard_type;
        this.update_check_enabled = update_check_enabled;
        this.auto_update_enabled = auto_update_enabled;
        this.days_to_install = days_to_install;
        this.time_to_install = time_to_install;
        this.last_check_timestamp = last_check_timestamp;
        this.next_check = next_check;
    }

    /**
     * Leaves the initializers in place: for example first_start true, language "default",
     * orientation "landscape", update checks on and auto update off.
     */
    public AppSettings() {
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public Long getSelectedProfileId() {
        return selected_profile_id;
    }

    /**
     * Changes only the field; AppConfigHolder.setCurrentProfile persists it by calling
     * databaseManager.update right after.
     */
    @Override
    public void setSelectedProfileId(Long value) {
        this.selected_profile_id = value;
    }

    /**
     * Returns the boxed value, which is null if the full constructor was given null.
     */
    @Override
    public Boolean isFirstStart() {
        return first_start;
    }

    @Override
    public void setFirstStart(Boolean value) {
        this.first_start = value;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    /**
     * Defaults to the empty string, not null, for an instance from the no-argument constructor.
     */
    @Override
    public String getStoragePath() {
        return storage_path;
    }

    @Override
    public void setStoragePath(String value) {
        this.storage_path = value;
    }

    @Override
    public Boolean getRunOnReboot() {
        return run_on_reboot;
    }

    @Override
    public Boolean isPasswordProtected() {
        return password_protected;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getOrientation() {
        return orientation;
    }

    @Override
    public Boolean isHideUiOnStart() {
        return hide_ui_on_start;
    }

    @Override
    public Boolean isAlwaysShowControls() {
        return always_show_controls;
    }

    @Override
    public Integer getHardwareAccelerationMode() {
        return hardware_acceleration_mode;
    }

    @Override
    public Boolean isResumePlaybackEnabled() {
        return resume_playback_enabled;
    }

    @Override
    public Boolean isPipEnabled() {
        return pip_enabled;
    }

    @Override
    public Integer getAspectRatio() {
        return aspect_ratio;
    }

    /**
     * aspect_ratio has a setter, unlike display_mode and the keyboard fields, which are read-only
     * here.
     */
    @Override
    public void setAspectRatio(Integer value) {
        this.aspect_ratio = value;
    }

    @Override
    public Integer getDisplayMode() {
        return display_mode;
    }

    @Override
    public Integer getKeyboardMode() {
        return keyboard_mode;
    }

    @Override
    public Integer getKeyboardType() {
        return keyboard_type;
    }

    @Override
    public Boolean isUpdateCheckEnabled() {
        return update_check_enabled;
    }

    @Override
    public Boolean isAutoUpdateEnabled() {
        return auto_update_enabled;
    }

    /**
     * getDays and getTime hand out the raw stored strings, in the formats set by their defaults.
     */
    @Override
    public String getDays() {
        return days_to_install;
    }

    @Override
    public String getTime() {
        return time_to_install;
    }

    @Override
    public Long getLastCheckTimestamp() {
        return last_check_timestamp;
    }

    /**
     * Starts at 0L on a new instance; the value passed here is stored unchanged, with no check
     * against next_check.
     */
    @Override
    public void setLastCheckTimestamp(Long value) {
        this.last_check_timestamp = value;
    }

    @Override
    public void setNextCheck(Long value) {
        this.next_check = value;
    }
}
