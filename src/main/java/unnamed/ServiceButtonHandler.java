/*
 * A single stateless consumer that sends the BTN_SERVICE key to whatever it receives. The argument
 * must be a PlaybackFeature, or the cast throws.
 */
package unnamed;

import com.telvovia.stbemu.core.stb.mag.api.IMagKeyCodes;

import java.util.function.Consumer;

/**
 * Sends the STB key BTN_SERVICE to a browser.
 */
public final class ServiceButtonHandler implements Consumer {

    public static final ServiceButtonHandler instance = new ServiceButtonHandler();

    private ServiceButtonHandler() {
    }

    @Override
    public void accept(Object playbackFeature) {
        ((PlaybackFeature) playbackFeature).fireEvent(IMagKeyCodes.BTN_SERVICE);
    }
}
