package unnamed;

import com.telvovia.stbemu.core.stb.mag.api.IMagKeyCodes;

/**
 * Sends the STB key BTN_SERVICE to a browser.
 */
public final class ServiceButtonHandler implements Consumer2 {

    public static final ServiceButtonHandler instance = new ServiceButtonHandler();

    private ServiceButtonHandler() {
    }

    @Override
    public void accept(Object playbackFeature) {
        ((PlaybackFeature) playbackFeature).fireEvent(IMagKeyCodes.BTN_SERVICE);
    }
}
