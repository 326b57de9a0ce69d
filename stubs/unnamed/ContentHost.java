package unnamed;

// Stands in for a library that its callers do not name (called by ContentHolderCallback; no job reaches them): plainest form, members its callers use.
public abstract class ContentHost {
    public VisibilityListener callback;
    public Object holder;

    public abstract void reset();

    public abstract void flush();

    public abstract void close();
}
