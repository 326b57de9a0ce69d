package unnamed;

// Stands in for RxJava's producer-node field offset under a renamed name (its callers are orphans).
public final class ProducerNodeFields {
    public static final long PRODUCER_NODE_OFFSET;

    static {
        try {
            PRODUCER_NODE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(BaseLinkedQueue.class.getDeclaredField("producerNode"));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
