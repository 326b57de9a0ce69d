package unnamed;

import android.view.ViewGroup;

// Stands in for androidx transition's TransitionManager (its caller is an orphan): the listener's scene root.
public final class TransitionTracker {
    public abstract static class Listener {
        public ViewGroup target;
    }
}
