package unnamed;

import android.animation.Animator;

import androidx.fragment.app.Fragment;

// Stands in for androidx fragment's FragmentManager, whose package-private members the exit-animation listener calls
// (its caller is an orphan): the fragment's animator and the move to its state after animating.
public interface FragmentManagerInternals {
    Animator getAnimator(Fragment fragment);

    void setAnimator(Fragment fragment, Animator animator);

    int getStateAfterAnimating(Fragment fragment);

    void moveToState(Fragment fragment, int newState, int transit, int transitionStyle, boolean keepActive);
}
