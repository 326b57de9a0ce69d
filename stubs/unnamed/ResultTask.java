package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class ResultTask {
    public abstract Object get();

    public abstract void set(Object object);
}
