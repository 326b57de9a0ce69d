package unnamed;

// Stands in for the ad SDK (AppBrain) (called by ViewToggleClickListener; no job reaches them): plainest form, members its callers use.
public interface ViewAnimator {
    void animateTo(android.view.View target, int left, int top, int right, int bottom, Runnable onEnd);
}
