package unnamed;

/**
 * Stands in for the ad SDK's placement player that its posted runnables act on (no ads are shown
 * here): it keeps the state, callback, scheduled task and flag those runnables touch.
 */
public class AdPlayer {
    public final State state = new State();
    public Callback callback;
    public Runnable scheduled;
    public boolean flag;
    public Placement placement;
    public AdResult result;
    public ChangeNotifier notifier;

    public static State getState(AdPlayer player) {
        return player.state;
    }

    public static Callback getCallback(AdPlayer player) {
        return player.callback;
    }

    public static void runScheduled(AdPlayer player) {
        Runnable task = player.scheduled;
        player.scheduled = null;
        if (task != null) {
            task.run();
        }
    }

    public static void applyFlag(AdPlayer player, boolean flag) {
        player.flag = flag;
    }

    public static void setResult(AdPlayer player, AdResult result) {
        player.result = result;
    }

    public static Placement getPlacement(AdPlayer player) {
        return player.placement;
    }

    public static ChangeNotifier getNotifier(AdPlayer player) {
        return player.notifier;
    }

    /** Tells the player's observers that its result changed. */
    public interface ChangeNotifier {
        void notifyChanged();
    }

    /** The entry the player is on. */
    public static final class State {
        public Object current;

        public Object snapshot() {
            return current;
        }
    }

    /** Hears the index the player dispatches. */
    public interface Callback {
        void dispatch(int index);
    }
}
