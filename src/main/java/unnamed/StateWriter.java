/*
 * A reducer that passes the StateStore and entry to the registry's writer, then returns the entry.
 */
package unnamed;

public final class StateWriter implements Reducer {
  @Override
  public Object apply(Object o, Object o2) {
    StateStore state = (StateStore) o;
    StateStore.Entry entry = (StateStore.Entry) o2;
    StateRegistry.instance.getWriter().write(state, entry);
    return entry;
  }
}
