package unnamed;

import java.util.function.Consumer;

/** Hides a web window through its hub. */
public final class HideWindowAction implements Consumer<PlaybackFeature> {
    public static final HideWindowAction INSTANCE = new HideWindowAction();

    @Override
    public void accept(PlaybackFeature window) {
        ((EventHub) window.getComponent()).hideWindow(window);
    }
}
