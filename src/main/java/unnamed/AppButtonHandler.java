package unnamed;

import com.telvovia.stbemu.core.stb.mag.api.IMagKeyCodes;

/**
 * Sends the STB key BTN_APP to a browser.
 */
public final class AppButtonHandler implements Consumer2 {

    public static final AppButtonHandler instance = new AppButtonHandler();

    private AppButtonHandler() {
    }

    @Override
    public void accept(Object playbackFeature) {
        ((PlaybackFeature) playbackFeature).fireEvent(IMagKeyCodes.BTN_APP);
    }
}
