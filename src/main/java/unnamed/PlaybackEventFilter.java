package unnamed;

import io.reactivex.functions.Predicate;

/**
 * Passes the player events that carry a state for the controls.
 */
public final class PlaybackEventFilter implements Predicate<PlayerEvent> {
    public static final PlaybackEventFilter INSTANCE = new PlaybackEventFilter();

    @Override
    public boolean test(PlayerEvent event) {
        return event != null;
    }
}
