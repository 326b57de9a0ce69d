package unnamed;

import java.util.function.Consumer;

/** Shows a web window and gives it the focus. */
public final class MakeVisibleAction implements Consumer<PlaybackFeature> {
    public static final MakeVisibleAction INSTANCE = new MakeVisibleAction();

    @Override
    public void accept(PlaybackFeature window) {
        ((EventHub) window.getComponent()).showWindow(window);
        window.requestFocus();
    }
}
