/*
 * A stateless singleton Consumer: each accepted object is cast to PlaybackFeature and sent
 * BTN_INFO, and any other type throws ClassCastException.
 */
package unnamed;

import com.telvovia.stbemu.core.stb.mag.api.IMagKeyCodes;

import java.util.function.Consumer;

/**
 * Sends the STB key BTN_INFO to a browser.
 */
public final class InfoButtonHandler implements Consumer {

    public static final InfoButtonHandler instance = new InfoButtonHandler();

    private InfoButtonHandler() {
    }

    @Override
    public void accept(Object playbackFeature) {
        ((PlaybackFeature) playbackFeature).fireEvent(IMagKeyCodes.BTN_INFO);
    }
}
