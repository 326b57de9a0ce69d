/*
 * Fades the owner's animator from its current animated value down to 0 over 500 ms and marks the
 * owner's state as 3. In state 1 the running animation is cancelled first, while in state 2 the
 * animator is simply retargeted and restarted. Any other state leaves the animator and state
 * untouched, so a fade already in progress (state 3) is not restarted.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AnimatorFadeOut implements Runnable {
    public final ScrollbarFader owner;

    public AnimatorFadeOut(ScrollbarFader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ScrollbarFader owner = this.owner;
        switch (owner.animationState) {
            case 1: {
                owner.animator.cancel();
                owner.animationState = 3;

                ValueAnimator va = owner.animator;
                // The start value is read from the animator before start(), so the fade continues
                // from wherever the previous animation stopped, e.g. 0.6 fades to 0 rather than
                // jumping to 1 first.
                va.setFloatValues((Float) va.getAnimatedValue(), 0.0f);
                owner.animator.setDuration((long) 500);
                owner.animator.start();
                break;
            }
            case 2: {
                owner.animationState = 3;

                ValueAnimator va = owner.animator;
                va.setFloatValues((Float) va.getAnimatedValue(), 0.0f);
                owner.animator.setDuration((long) 500);
                owner.animator.start();
                break;
            }
        }
    }
}
