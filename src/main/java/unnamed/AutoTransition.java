package unnamed;

/** The default transition: a fade out, a change of bounds, then a fade in, one after another. */
public class AutoTransition extends TransitionSet {
  /**
   * Sets ordering 1 (sequential), then adds the three transitions in this order; reordering the
   * calls changes that order.
   */
  public AutoTransition() {
    setOrdering(1);
    addTransition(new IntSetting(2));
    addTransition(new DefaultSetting());
    addTransition(new IntSetting(1));
  }
}
