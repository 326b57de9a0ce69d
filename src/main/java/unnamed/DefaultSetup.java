package unnamed;

public class DefaultSetup extends TransitionSet {
  /**
   * Sets ordering 1, then adds three settings in this order; reordering the calls changes that
   * order.
   */
  public DefaultSetup() {
    setOrdering(1);
    addTransition(new IntSetting(2));
    addTransition(new DefaultSetting());
    addTransition(new IntSetting(1));
  }
}
