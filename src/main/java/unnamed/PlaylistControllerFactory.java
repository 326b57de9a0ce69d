package unnamed;

/** Provides the playlist that players take their items from. */
public final class PlaylistControllerFactory {

    public static ValueProvider<VideoOutput> create() {
        return PlaylistController::new;
    }
}
