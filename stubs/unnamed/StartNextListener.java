package unnamed;

// Stands in for the listener androidx transition's TransitionSet chains its children with: when one
// child ends, the next one runs.
public class StartNextListener extends TransitionListenerAdapter {
    public final TransitionSet set;
    public final Transition next;

    public StartNextListener(TransitionSet set, Transition next) {
        this.set = set;
        this.next = next;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        next.runAnimators();
        transition.removeListener(this);
    }
}
