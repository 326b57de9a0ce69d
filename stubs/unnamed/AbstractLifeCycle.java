package unnamed;

// Stands in for a life-cycle base class of a buffer-cache library that its caller (PairedBufferCache, an orphan) does not name: the members overridden.
public abstract class AbstractLifeCycle {
    public abstract void open() throws Exception;

    public abstract void close() throws Exception;
}
