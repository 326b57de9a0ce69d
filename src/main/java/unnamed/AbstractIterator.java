package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Base iterator that leaves hasNext and computeNext to subclasses and does not support removal.
 */
public abstract class AbstractIterator<T> implements Iterator<T> {


  /**
   * Returns the next element; called by {@link #next()} once {@link #hasNext()} has returned true.
   */
  public abstract T computeNext();


  /**
   * Returns the next element in the iteration.
   *
   * @return the next element in the iteration
   * @throws NoSuchElementException if the iteration has no more elements according to {@link
   *     #hasNext}
   */
  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Reached only after hasNext returns true, so computeNext may assume another element exists.
    return computeNext();
  }

  /**
   * Not supported. Always throws UnsupportedOperationException.
   *
   * @throws UnsupportedOperationException always
   */
  @Override
  public void remove() {
    throw new UnsupportedOperationException("remove not supported");
  }
}
