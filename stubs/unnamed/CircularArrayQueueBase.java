package unnamed;

// Stands in for RxJava 1 (called by ConsumerIndexQueue; no job reaches them): plainest form, members its callers use.
public abstract class CircularArrayQueueBase<E> {
    public CircularArrayQueueBase(int capacity) {}
}
