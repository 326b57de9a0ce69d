package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Task that builds a set from the owner's source and the given values, then hands the set to the owner.
 */
public final class SetFieldAccessor extends ResultTask {

  public final SetHolder owner;
  public final List values;

  public SetFieldAccessor(SetHolder wrapper, List values) {
    owner = wrapper;
    this.values = values;
  }

  /**
   * Builds a fresh set from the owner's current source on each call.
   */
  @Override
  public final Object get() {
    return SetHolder.buildSet(SetHolder.getSource(owner), values);
  }

  /**
   * object must be a Set, or the cast throws ClassCastException.
   */
  @Override
  public final void set(Object object) {
    Set set = (Set) object;
    SetHolder.applySet(owner, set);
  }
}
