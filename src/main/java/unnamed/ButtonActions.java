/*
 * Lists box key names as plain strings, each value equal to its constant's name, so a mapping can
 * store and compare them as text. They cover navigation, menu and info keys, paging and channel
 * stepping, volume and mute, the four colour keys and video transport.
 */
package unnamed;

/**
 * Names of the box keys that a key mapping can send to the page (the key handler passes them on).
 */
public final class ButtonActions {
    public static final String BTN_OK = "BTN_OK";
    public static final String BTN_LEFT = "BTN_LEFT";
    public static final String BTN_RIGHT = "BTN_RIGHT";
    public static final String BTN_UP = "BTN_UP";
    public static final String BTN_DOWN = "BTN_DOWN";
    public static final String BTN_BACK = "BTN_BACK";
    /**
     * BTN_EXIT is a separate name from BTN_BACK, so a mapping can send either one.
     */
    public static final String BTN_EXIT = "BTN_EXIT";
    public static final String BTN_MENU = "BTN_MENU";
    public static final String BTN_APP = "BTN_APP";
    public static final String BTN_INFO = "BTN_INFO";
    public static final String BTN_SETUP = "BTN_SETUP";
    public static final String BTN_TV = "BTN_TV";
    public static final String BTN_EPG = "BTN_EPG";
    public static final String BTN_FAV = "BTN_FAV";
    public static final String BTN_FRAME = "BTN_FRAME";
    public static final String BTN_ASPECT_RATIO = "BTN_ASPECT_RATIO";
    public static final String BTN_REFRESH = "BTN_REFRESH";
    public static final String BTN_PG_UP = "BTN_PG_UP";
    public static final String BTN_PG_DOWN = "BTN_PG_DOWN";
    public static final String BTN_CHANNEL_PLUS = "BTN_CHANNEL_PLUS";
    public static final String BTN_CHANNEL_MINUS = "BTN_CHANNEL_MINUS";
    public static final String BTN_VOLUME_UP = "BTN_VOLUME_UP";
    public static final String BTN_VOLUME_DOWN = "BTN_VOLUME_DOWN";
    public static final String BTN_MUTE = "BTN_MUTE";
    public static final String BTN_RED = "BTN_RED";
    public static final String BTN_GREEN = "BTN_GREEN";
    public static final String BTN_YELLOW = "BTN_YELLOW";
    public static final String BTN_BLUE = "BTN_BLUE";
    /**
     * A single name covers the play/pause toggle; the set has no separate play or pause name.
     */
    public static final String BTN_VIDEO_PLAY_PAUSE = "BTN_VIDEO_PLAY_PAUSE";
    public static final String BTN_VIDEO_STOP = "BTN_VIDEO_STOP";
    public static final String BTN_VIDEO_REWIND = "BTN_VIDEO_REWIND";
    public static final String BTN_VIDEO_FORWARD = "BTN_VIDEO_FORWARD";
    public static final String BTN_VIDEO_PREVIOUS = "BTN_VIDEO_PREVIOUS";
    public static final String BTN_VIDEO_NEXT = "BTN_VIDEO_NEXT";
}
