package unnamed;

// Stands in for androidx transition's TransitionListenerAdapter: a listener that ignores every event
// its subclass does not handle.
public abstract class TransitionListenerAdapter implements Transition.TransitionListener {
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }
}
