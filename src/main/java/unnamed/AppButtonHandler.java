/*
 * A single shared, stateless Consumer that fires the BTN_APP key code on whatever PlaybackFeature
 * it receives.
 */
package unnamed;

import com.telvovia.stbemu.core.stb.mag.api.IMagKeyCodes;

import java.util.function.Consumer;

/**
 * Sends the STB key BTN_APP to a browser.
 */
public final class AppButtonHandler implements Consumer {

    public static final AppButtonHandler instance = new AppButtonHandler();

    private AppButtonHandler() {
    }

    /**
     * The raw Consumer takes Object, so a non-PlaybackFeature argument throws ClassCastException.
     */
    @Override
    public void accept(Object playbackFeature) {
        ((PlaybackFeature) playbackFeature).fireEvent(IMagKeyCodes.BTN_APP);
    }
}
