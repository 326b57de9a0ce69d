/*
 * Mapper whose create builds an IndexedValue from the given capacity and initial value; the
 * sequence argument is not kept.
 */
package unnamed;

public class EntryFactory implements IndexedMapper {

  public EntryFactory(Sequence sequence) {}

  @Override
  public Object create(int initialCapacity, Object initialValue) {
    return new IndexedValue<>(initialCapacity,initialValue);
  }

}
