package unnamed;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public class ListenerRemover extends TransitionListenerAdapter {

    public final TransitionTracker.Listener key;
    public final ArrayMap listMap;

    /**
     * key.target is read when a transition ends, not here, so the list used is the one stored
     * under that target at that time.
     */
    public ListenerRemover(TransitionTracker.Listener key, ArrayMap listMap) {
        this.key = key;
        this.listMap = listMap;
    }

    // Drops the transition from the list stored under the listener's target.
    @Override
    public void onTransitionEnd(Transition transition) {
        ((ArrayList) this.listMap.get(this.key.target)).remove(transition);
    }
}
