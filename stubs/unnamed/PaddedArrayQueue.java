package unnamed;

// Stands in for RxJava 1 (called by PaddedConsumerIndexQueue; no job reaches them): plainest form, members its callers use.
public abstract class PaddedArrayQueue<E> {
    public PaddedArrayQueue(int capacity) {}
}
