/*
 * Listener that, once a transition ends, hides one view and makes a list of other views visible.
 * It detaches itself first, so its effect happens at most once per registration. The start, cancel
 * and pause callbacks do nothing, so a cancelled transition leaves every visibility unchanged.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;

/**
 * Once the transition ends, hides the given view and makes the other views visible.
 */
public class VisibilityTransitionListener implements Transition.TransitionListener {
    public final View view;
    public final ArrayList views;

    public VisibilityTransitionListener(FragmentTransitionImpl transitionSet, View view, ArrayList views) {
        this.view = view;
        this.views = views;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Removing the listener before changing visibility keeps a later run of the same
        // transition from repeating these changes.
        transition.removeListener(this);
        view.setVisibility(View.GONE);
        int count = views.size();
        for (int i = 0; i < count; i++) {
            // This local view shadows the field, so only the listed views are made visible here.
            View view = (View) views.get(i);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }
}
