package unnamed;

// Stands in for the ad SDK's (AppBrain) placement player that its posted runnables act on (they are
// orphans): declarations only.
public class AdPlayer {
    public static State getState(AdPlayer player) {
        return null;
    }

    public static Callback getCallback(AdPlayer player) {
        return null;
    }

    public static void runScheduled(AdPlayer player) {
    }

    public static void applyFlag(AdPlayer player, boolean flag) {
    }

    public static void setResult(AdPlayer player, AdResult result) {
    }

    public static Placement getPlacement(AdPlayer player) {
        return null;
    }

    public static ChangeNotifier getNotifier(AdPlayer player) {
        return null;
    }

    public interface ChangeNotifier {
        void notifyChanged();
    }

    public static final class State {
        public Object current;

        public Object snapshot() {
            return null;
        }
    }

    public interface Callback {
        void dispatch(int index);
    }
}
