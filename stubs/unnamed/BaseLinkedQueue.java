package unnamed;

// Stands in for RxJava's BaseLinkedQueue under a renamed name (its callers are orphans): the members called.
public abstract class BaseLinkedQueue<E> {
    protected volatile ValueNode<E> producerNode;
    protected ValueNode<E> consumerNode;

    protected final ValueNode<E> getProducerNode() {
        return producerNode;
    }

    protected final ValueNode<E> getConsumerNode() {
        return consumerNode;
    }

    protected final void setConsumerNode(ValueNode<E> node) {
        consumerNode = node;
    }

    public abstract boolean offer(E item);

    public abstract E peek();

    public abstract E poll();
}
