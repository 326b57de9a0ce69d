package unnamed;

// Stands in for androidx (called by ViewHolderAnimationListener; no job reaches them): plainest form, members its callers use.
public abstract class FadeItemAnimator extends androidx.recyclerview.widget.RecyclerView.ItemAnimator {
    public java.util.List runningAnimations;

    public abstract void finishIfIdle();
}
