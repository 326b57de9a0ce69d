/*
 * Shared stateless consumer that fires the MAG frame-button key code on each PlaybackFeature it is
 * given. Any other argument type fails with ClassCastException.
 */
package unnamed;

import com.telvovia.stbemu.core.stb.mag.api.IMagKeyCodes;

import java.util.function.Consumer;

public final class FrameButtonHandler implements Consumer {

    public static final FrameButtonHandler instance = new FrameButtonHandler();

    private FrameButtonHandler() {
        super();
    }

    @Override
    public final void accept(Object playbackFeature) {
        ((PlaybackFeature) playbackFeature).fireEvent(IMagKeyCodes.BTN_FRAME);
    }
}
