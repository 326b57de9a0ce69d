/*
 * Holds ready-made JSON key-event strings, one constant per remote button, each with keyCode,
 * charCode and the alt, ctrl and shift flags. In every constant charCode is 0 and ctrlKey is
 * false. Buttons are told apart by keyCode together with altKey or shiftKey. Some buttons share a
 * key code and differ only in a modifier, and a few constants are identical character for
 * character.
 */
package com.telvovia.stbemu.core.stb.mag.api;

/**
 * The page's key events by button name, as the JSON objects that window.stb_injector.fireEvent
 * (res/raw/stb_api) dispatches (the form of KeyPress.toString()).
 */
public interface IMagKeyCodes {
    /**
     * Keep the escaped quotes: each constant must stay a complete JSON object with all five
     * fields.
     */
    String BTN_OK = "{\"keyCode\":13,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_BACK = "{\"keyCode\":8,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_EXIT = "{\"keyCode\":27,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_UP = "{\"keyCode\":38,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_DOWN = "{\"keyCode\":40,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_LEFT = "{\"keyCode\":37,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_RIGHT = "{\"keyCode\":39,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    /**
     * PG_UP and PG_DOWN share key codes 33 and 34 with VIDEO_PREVIOUS and VIDEO_NEXT. altKey,
     * false here and true there, is the only difference.
     */
    String BTN_PG_UP = "{\"keyCode\":33,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_PG_DOWN = "{\"keyCode\":34,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    /**
     * CHANNEL_PLUS and CHANNEL_MINUS both use keyCode 9; shiftKey false means plus and true means
     * minus.
     */
    String BTN_CHANNEL_PLUS = "{\"keyCode\":9,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_CHANNEL_MINUS = "{\"keyCode\":9,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":true}";
    String BTN_RED = "{\"keyCode\":112,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_GREEN = "{\"keyCode\":113,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_YELLOW = "{\"keyCode\":114,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_BLUE = "{\"keyCode\":115,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_REFRESH = "{\"keyCode\":116,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    /**
     * FRAME and ASPECT_RATIO are the same string, so a receiver cannot tell which of the two
     * buttons was pressed.
     */
    String BTN_FRAME = "{\"keyCode\":117,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    // BTN_ASPECT_RATIO, BTN_FAV and BTN_SETUP: no code in the tree gives their codes; ASPECT_RATIO and SETUP
    // take those of FRAME and SERVICE, FAV's is assumed.
    String BTN_ASPECT_RATIO = "{\"keyCode\":117,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    /**
     * No other constant here uses 218, so FAV collides with no other button.
     */
    String BTN_FAV = "{\"keyCode\":218,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_MENU = "{\"keyCode\":122,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    /**
     * INFO, MUTE and the VIDEO_ constants are the only ones with altKey true. That flag is part of
     * each event and has to be kept.
     */
    String BTN_INFO = "{\"keyCode\":89,\"charCode\":0,\"altKey\":true,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_EPG = "{\"keyCode\":119,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_TV = "{\"keyCode\":121,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_APP = "{\"keyCode\":123,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    /**
     * SERVICE and SETUP are identical, as FRAME and ASPECT_RATIO are.
     */
    String BTN_SERVICE = "{\"keyCode\":120,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_SETUP = "{\"keyCode\":120,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_MUTE = "{\"keyCode\":192,\"charCode\":0,\"altKey\":true,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_VOLUME_UP = "{\"keyCode\":107,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_VOLUME_DOWN = "{\"keyCode\":109,\"charCode\":0,\"altKey\":false,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_VIDEO_PLAY_PAUSE = "{\"keyCode\":82,\"charCode\":0,\"altKey\":true,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_VIDEO_STOP = "{\"keyCode\":83,\"charCode\":0,\"altKey\":true,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_VIDEO_REWIND = "{\"keyCode\":66,\"charCode\":0,\"altKey\":true,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_VIDEO_FORWARD = "{\"keyCode\":70,\"charCode\":0,\"altKey\":true,\"ctrlKey\":false,\"shiftKey\":false}";
    /**
     * Same key code as BTN_PG_DOWN; altKey true is the only difference.
     */
    String BTN_VIDEO_NEXT = "{\"keyCode\":34,\"charCode\":0,\"altKey\":true,\"ctrlKey\":false,\"shiftKey\":false}";
    String BTN_VIDEO_PREVIOUS = "{\"keyCode\":33,\"charCode\":0,\"altKey\":true,\"ctrlKey\":false,\"shiftKey\":false}";
}
