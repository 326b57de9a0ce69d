package unnamed;

import com.telvovia.stbemu.core.stb.mag.api.IMagKeyCodes;

public final class FrameButtonHandler implements Consumer2 {

    public static final FrameButtonHandler instance = new FrameButtonHandler();

    private FrameButtonHandler() {
        super();
    }

    @Override
    public final void accept(Object playbackFeature) {
        ((PlaybackFeature) playbackFeature).fireEvent(IMagKeyCodes.BTN_FRAME);
    }
}
