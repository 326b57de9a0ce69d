package unnamed;

import com.telvovia.stbemu.core.stb.mag.api.IMagKeyCodes;

/**
 * Sends the STB key BTN_INFO to a browser.
 */
public final class InfoButtonHandler implements Consumer2 {

    public static final InfoButtonHandler instance = new InfoButtonHandler();

    private InfoButtonHandler() {
    }

    @Override
    public void accept(Object playbackFeature) {
        ((PlaybackFeature) playbackFeature).fireEvent(IMagKeyCodes.BTN_INFO);
    }
}
