package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class ContentHost {
    public VisibilityListener callback;
    public Object holder;

    public abstract void reset();

    public abstract void flush();

    public abstract void close();
}
