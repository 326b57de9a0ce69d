/*
 * Adds a volatile consumer index to the circular array queue. Reads are plain volatile reads, and
 * the index only moves through an atomic compare-and-swap on its field offset.
 */
package unnamed;

/**
 * Holds the volatile consumer index of the queue, updated by compare-and-swap.
 */
public abstract class ConsumerIndexQueue<E> extends CircularArrayQueueBase<E> {

    public static final long CONSUMER_INDEX_OFFSET;
    public volatile long consumerIndex;

    public ConsumerIndexQueue(int capacity) {
        super(capacity);
    }

    public final long getConsumerIndex() {
        return consumerIndex;
    }

    public final boolean casConsumerIndex(long expect, long newValue) {
        // Returns true and stores newValue only if the index still equals expect, so of two
        // callers passing the same expect, at most one succeeds.
        return UnsafeHelper.unsafe.compareAndSwapLong(this, CONSUMER_INDEX_OFFSET, expect, newValue);
    }

    static {
        // Runs at class initialization, so the offset is ready before any instance can call
        // casConsumerIndex.
        CONSUMER_INDEX_OFFSET = UnsafeHelper.fieldOffset(ConsumerIndexQueue.class, "consumerIndex");
    }
}
