/*
 * Walks an array from index 0, returning each element in turn until index reaches the array
 * length.
 */
package unnamed;

public class ArrayIterator<T> extends AbstractIterator<T> {
  public final T[] items;
  public ArrayIterator(T[] items) {
    this.items = items;
    index=0;
  }

  public int index;

  @Override public T computeNext() {
    return items[index++];
  }

  @Override
  public boolean hasNext() {
    return index < items.length;
  }
}
