package unnamed;

// Stands in for a renamed life-cycle base class (its callers are orphans): the members overridden.
public abstract class AbstractLifeCycle {
    public abstract void open() throws Exception;

    public abstract void close() throws Exception;
}
