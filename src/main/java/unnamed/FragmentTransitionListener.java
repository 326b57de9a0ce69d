/*
 * Finishes a fragment's animation. When it ends, the listener ends the container's view transition
 * and clears the animator stored for the fragment. If an animator was stored and the view has
 * already left the container, it moves the fragment to the state it should reach after animating.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class FragmentTransitionListener extends AnimatorListenerAdapter {

    public final FragmentManagerInternals transition;
    public final ViewGroup container;
    public final View view;
    public final Fragment fragment;

    public FragmentTransitionListener(FragmentManagerInternals transition, ViewGroup container, View view, Fragment fragment) {
        this.transition = transition;
        this.container = container;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        container.endViewTransition(view);
        Animator animator = transition.getAnimator(fragment);
        transition.setAnimator(fragment, null);
        // indexOfChild returns -1 once the view is no longer a child of the container, so a view
        // still attached causes no state change.
        if (animator != null && container.indexOfChild(view) < 0) {
            transition.moveToState(fragment, transition.getStateAfterAnimating(fragment), 0, 0, false);
        }
    }
}
