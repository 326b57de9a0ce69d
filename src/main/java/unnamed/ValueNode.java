package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A linked node holding a value.
 *
 * @param <E> the type of the value
 */
public final class ValueNode<E> extends AtomicReference<ValueNode<E>> {

    public static final long serialVersionUID = 2404266111789071508L;

    public E value;

    public ValueNode() {
    }

    public ValueNode(E val) {
        setValue(val);
    }

    /**
     * Sets the element this list node represents.
     */
    public void setValue(E value) {
        this.value = value;
    }

    /**
     * Returns the element this list node represents and set it
     * to {@code null}.
     *
     * @return the element
     */
    public E takeValue() {
        // Reading and clearing are two plain steps, not one atomic operation.
        E item = getValue();
        setValue(null);
        return item;
    }

    /**
     * Returns the element this list node represents.
     *
     * @return the element
     */
    public E getValue() {
        return value;
    }

    /**
     * Returns the next node in the list, or null if none.
     *
     * @return the next node
     */
    public ValueNode<E> getNext() {
        return get();
    }

    /**
     * Sets the next node in the list.
     *
     * @param val the next node in the list
     */
    public void setNext(final ValueNode<E> val) {
        // lazySet is an ordered store that other threads may see late, while getNext() reads the
        // link with volatile semantics. value itself is a plain field.
        lazySet(val);
    }

}
