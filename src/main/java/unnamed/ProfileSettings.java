package unnamed;

/**
 * The app settings as the screens read them; AppSettings, the settings row, is the one
 * implementation.
 */
public interface ProfileSettings extends Entity {
    Long getSelectedProfileId();

    void setSelectedProfileId(Long value);

    Boolean isFirstStart();

    void setFirstStart(Boolean value);

    String getLanguage();

    String getStoragePath();

    void setStoragePath(String value);

    Boolean getRunOnReboot();

    /** No stored setting: recommendations are on wherever the UI mode is TV. */
    default Boolean isRecommendationsEnabled() {
        return true;
    }

    Boolean isPasswordProtected();

    String getPassword();

    String getOrientation();

    Boolean isHideUiOnStart();

    Boolean isAlwaysShowControls();

    Integer getHardwareAccelerationMode();

    Boolean isResumePlaybackEnabled();

    Boolean isPipEnabled();

    Integer getAspectRatio();

    void setAspectRatio(Integer value);

    Integer getDisplayMode();

    Integer getKeyboardMode();

    Integer getKeyboardType();

    Boolean isUpdateCheckEnabled();

    Boolean isAutoUpdateEnabled();

    String getDays();

    String getTime();

    Long getLastCheckTimestamp();

    void setLastCheckTimestamp(Long value);

    void setNextCheck(Long value);
}
