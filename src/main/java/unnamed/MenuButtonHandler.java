/*
 * Stateless consumer that casts its argument to PlaybackFeature and fires a key code on it;
 * instance is the shared singleton.
 */
package unnamed;

import com.telvovia.stbemu.core.stb.mag.api.IMagKeyCodes;

import java.util.function.Consumer;

/**
 * Sends the STB key BTN_MENU to a browser.
 */
public final class MenuButtonHandler implements Consumer {

    public static final MenuButtonHandler instance = new MenuButtonHandler();

    private MenuButtonHandler() {
    }

    @Override
    public void accept(Object playbackFeature) {
        ((PlaybackFeature) playbackFeature).fireEvent(IMagKeyCodes.BTN_MENU);
    }
}
