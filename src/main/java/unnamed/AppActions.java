/*
 * Holds string constants naming the app actions that a key mapping can run. Each constant's value
 * equals its own field name, so a stored mapping string compares directly against these fields.
 */
package unnamed;

/**
 * Names of the app actions that a key mapping can run (the key handler runs them itself).
 */
public final class AppActions {
    public static final String APP_ACTION_MENU = "APP_ACTION_MENU";
    public static final String APP_ACTION_SELECT_PROFILE = "APP_ACTION_SELECT_PROFILE";
    public static final String APP_ACTION_OPEN_SETTINGS = "APP_ACTION_OPEN_SETTINGS";
    public static final String APP_ACTION_OPEN_KEYBOARD = "APP_ACTION_OPEN_KEYBOARD";
    public static final String APP_ACTION_SELECT_ASPECT_RATIO = "APP_ACTION_SELECT_ASPECT_RATIO";
    /**
     * Values are plain strings, so a stored mapping only triggers an action when its text matches
     * one of these exactly.
     */
    public static final String APP_ACTION_APP_EXIT = "APP_ACTION_APP_EXIT";
    public static final String APP_ACTION_PREV_AUDIO_LANG = "APP_ACTION_PREV_AUDIO_LANG";
    public static final String APP_ACTION_NEXT_AUDIO_LANG = "APP_ACTION_NEXT_AUDIO_LANG";
    public static final String APP_ACTION_PREV_SUBTITLE = "APP_ACTION_PREV_SUBTITLE";
    public static final String APP_ACTION_NEXT_SUBTITLE = "APP_ACTION_NEXT_SUBTITLE";
}
