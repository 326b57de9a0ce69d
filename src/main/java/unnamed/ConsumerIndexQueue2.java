package unnamed;

public abstract class ConsumerIndexQueue2<E> extends PaddedArrayQueue<E> {
    // memory offset of the consumerIndex field
    public static final long CONSUMER_INDEX = UnsafeHelper.fieldOffset(ConsumerIndexQueue2.class, "consumerIndex");
    /**
     * The name must match the string in CONSUMER_INDEX, or the offset lookup no longer finds it.
     */
    public long consumerIndex;

    public ConsumerIndexQueue2(int i) {
        super(i);
    }
}
