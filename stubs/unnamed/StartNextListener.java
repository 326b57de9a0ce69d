package unnamed;

// Stands in for the listener androidx transition's TransitionSet chains its children with (TransitionSet is an
// orphan): declarations only.
public class StartNextListener extends TransitionListenerAdapter {
    public StartNextListener(TransitionSet set, Transition next) {
    }
}
