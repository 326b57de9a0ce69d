package unnamed;

// Stands in for androidx (called by AnimatorFadeOut; no job reaches them): plainest form, members its callers use.
public abstract class ScrollbarFader {
    public int animationState;
    public android.animation.ValueAnimator animator;
}
