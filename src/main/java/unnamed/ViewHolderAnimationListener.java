/*
 * Ties one view holder's property animation to FadeItemAnimator: it reports the start, and at the
 * end restores the view and tells the owner the holder is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderAnimationListener extends AnimatorListenerAdapter {
    public final FadeItemAnimator owner;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimator animator;
    public final View view;

    public ViewHolderAnimationListener(FadeItemAnimator owner, RecyclerView.ViewHolder holder, ViewPropertyAnimator animator, View view)
    {
        this.owner = owner;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cleared first so a later animation on the same view does not call back into this
        // listener; the holder then leaves runningAnimations before finishIfIdle is called.
        animator.setListener(null);
        view.setAlpha(1);
        owner.dispatchAnimationFinished(holder);
        owner.runningAnimations.remove(holder);
        owner.finishIfIdle();
    }

    @Override
    public void onAnimationStart(Animator animation)
    {
        owner.dispatchAnimationStarted(holder);
    }
}
