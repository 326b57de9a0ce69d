package unnamed;

public class DefaultSetup extends BaseConfig {
  /**
   * Sets ordering 1, then adds three settings in this order; reordering the calls changes that
   * order.
   */
  public DefaultSetup() {
    setOrdering(1);
    addSetting(new IntSetting(2));
    addSetting(new DefaultSetting());
    addSetting(new IntSetting(1));
  }
}
