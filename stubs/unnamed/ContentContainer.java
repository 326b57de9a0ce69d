package unnamed;

// Stands in for a library that its callers do not name (called by ContentHolderCallback; no job reaches them): plainest form, members its callers use.
public abstract class ContentContainer {
    public android.widget.FrameLayout frame;
}
