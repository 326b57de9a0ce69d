/*
 * Abstract buffer holding an element array and a long size.
 */
package unnamed;

public abstract class ElementBuffer<E> extends BufferBase<E> {
    public E[] elements;
    public long size;
}
