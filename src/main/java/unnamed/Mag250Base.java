/*
 * Abstract config that fixes the profile registry class and the model and hardware model strings;
 * subclasses supply the rest.
 */
package unnamed;

public abstract class Mag250Base extends BaseMagConfig {
  @Override
  public Class<? extends ProfileRegistry> getProfileClass() {
    return Mag250ProfileRegistry.class;
  }

  @Override
  public String getMagModel() {
    return "250";
  }

  @Override
  public String getHwModel() {
    return "MAG250";
  }

}
