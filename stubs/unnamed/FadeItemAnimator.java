package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class FadeItemAnimator extends androidx.recyclerview.widget.RecyclerView.ItemAnimator {
    public java.util.List runningAnimations;

    public abstract void finishIfIdle();
}
