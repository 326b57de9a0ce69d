package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public interface ViewAnimator {
    void animateTo(android.view.View target, int left, int top, int right, int bottom, Runnable onEnd);
}
