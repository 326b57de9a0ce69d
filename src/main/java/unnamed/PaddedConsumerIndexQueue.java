package unnamed;

public abstract class PaddedConsumerIndexQueue<E> extends PaddedArrayQueue<E> {
    // memory offset of the consumerIndex field
    public static final long CONSUMER_INDEX = UnsafeHelper.fieldOffset(PaddedConsumerIndexQueue.class, "consumerIndex");
    /**
     * The name must match the string in CONSUMER_INDEX, or the offset lookup no longer finds it.
     */
    public long consumerIndex;

    public PaddedConsumerIndexQueue(int capacity) {
        super(capacity);
    }
}
