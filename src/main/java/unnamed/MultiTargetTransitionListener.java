/*
 * Listens for the start of a transition and at that moment swaps the targets of up to three other
 * transitions, enter, shared and exit, for their view lists through the FragmentTransitionImpl.
 * The end, cancel and pause callbacks do nothing, so the replaced targets stay in place
 * afterwards.
 */
package unnamed;

import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;

/**
 * Replaces the targets of each transition that is set, using its list of views.
 */
public class MultiTargetTransitionListener implements Transition.TransitionListener {
    /**
     * Performs the target replacement; each transition below is paired with the list of views
     * passed for it.
     */
    public final FragmentTransitionImpl mTransitionManager;

    public final Object mEnterTransition;
    public final ArrayList mEnterViews;

    public final Object mSharedTransition;
    public final ArrayList mSharedViews;

    public final Object mExitTransition;
    public final ArrayList mExitViews;

    public MultiTargetTransitionListener(FragmentTransitionImpl transitionManager,
                                         Object enterTransition, ArrayList enterViews,
                                         Object sharedTransition, ArrayList sharedViews,
                                         Object exitTransition, ArrayList exitViews) {
        mTransitionManager = transitionManager;
        mEnterTransition = enterTransition;
        mEnterViews = enterViews;
        mSharedTransition = sharedTransition;
        mSharedViews = sharedViews;
        mExitTransition = exitTransition;
        mExitViews = exitViews;
    }

    @Override
    public void onTransitionStart(Transition transition)
    {
        // A null transition means that kind is absent, so its view list is never used.
        if (mEnterTransition != null) {
            mTransitionManager.replaceTargets(mEnterTransition, mEnterViews, null);
        }
        if (mSharedTransition != null) {
            mTransitionManager.replaceTargets(mSharedTransition, mSharedViews, null);
        }
        if (mExitTransition != null) {
            mTransitionManager.replaceTargets(mExitTransition, mExitViews, null);
        }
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
