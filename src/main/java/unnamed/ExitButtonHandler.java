package unnamed;

import com.telvovia.stbemu.core.stb.mag.api.IMagKeyCodes;

import java.util.function.Consumer;

/**
 * Sends the STB key BTN_EXIT to a browser.
 */
public final class ExitButtonHandler implements Consumer {

    public static final ExitButtonHandler instance = new ExitButtonHandler();

    private ExitButtonHandler() {
    }

    @Override
    public void accept(Object playbackFeature) {
        ((PlaybackFeature) playbackFeature).fireEvent(IMagKeyCodes.BTN_EXIT);
    }
}
