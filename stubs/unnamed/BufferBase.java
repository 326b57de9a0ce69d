package unnamed;

// Stands in for RxJava 1 (called by ElementBuffer; no job reaches them): plainest form, members its callers use.
public abstract class BufferBase<E> {}
