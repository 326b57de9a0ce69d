package unnamed;

import java.util.function.Consumer;

/** Shows a web window through its hub. */
public final class ShowWindowAction implements Consumer<PlaybackFeature> {
    public static final ShowWindowAction INSTANCE = new ShowWindowAction();

    @Override
    public void accept(PlaybackFeature window) {
        ((EventHub) window.getComponent()).showWindow(window);
    }
}
