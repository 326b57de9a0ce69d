/*
 * Implements an unbounded linked queue for many producers and one consumer: offer swaps the
 * producer node to a new node with compare-and-swap, then links the old tail to it, while poll and
 * peek walk forward from a consumer stub node. Null items are rejected.
 */
package unnamed;

public final class LinkedQueue<E> extends BaseLinkedQueue<E> {

    public LinkedQueue() {
        this.consumerNode = new ValueNode<>();
        casTail(consumerNode);
    }

    /**
     * Retries the compare-and-swap until producerNode becomes tail and returns the node it
     * replaced, which the caller must then link.
     */
    public ValueNode<E> casTail(ValueNode<E> tail) {
        ValueNode<E> current;
        do {
            current = this.producerNode;
        } while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, ProducerNodeFields.PRODUCER_NODE_OFFSET, current, tail));
        return current;
    }

    @Override
    public boolean offer(E item) {
        if (item == null) {
            throw new NullPointerException("null elements not allowed");
        }
        ValueNode<E> insertNode = new ValueNode<>(item);
        ValueNode<E> tail = casTail(insertNode);
        tail.setNext(insertNode);
        return true;
    }

    @Override
    public E peek() {
        ValueNode<E> frontNode = consumerNode;
        ValueNode<E> first = frontNode.getNext();
        if (first != null) {
            return first.getValue();
        } else if (frontNode == getProducerNode()) {
            return null;
        }
        // The queue is not empty but a producer has swapped without linking yet, so spin until
        // next appears.
        do {
            first = frontNode.getNext();
        } while (first == null);
        return first.getValue();
    }

    @Override
    public E poll() {
        ValueNode<E> frontNode = getConsumerNode();
        ValueNode<E> first = frontNode.getNext();
        if (first != null) {
            E item = first.takeValue();
            setConsumerNode(first);
            return item;
        } else if (frontNode == getProducerNode()) {
            return null;
        }
        do {
            first = frontNode.getNext();
        } while (first == null);
        E item = first.takeValue();
        consumerNode = first;
        return item;
    }
}
