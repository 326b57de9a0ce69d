package unnamed;

// Stands in for RxJava 1's producer-node field offset under a renamed name (its callers are orphans): the field read.
public final class ProducerNodeFields {
    public static final long PRODUCER_NODE_OFFSET = 0;
}
