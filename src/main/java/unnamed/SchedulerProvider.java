package unnamed;

/** Provides the playlist that players take their items from. */
public final class SchedulerProvider {

    public static ValueProvider<VideoOutput> create() {
        return PlaylistController::new;
    }
}
