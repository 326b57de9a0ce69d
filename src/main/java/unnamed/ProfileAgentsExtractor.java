/*
 * An untyped mapper that returns a ProfileEntry's agents list; any other argument throws
 * ClassCastException.
 */
package unnamed;

public final class ProfileAgentsExtractor implements ValueMapper {
  public static final ProfileAgentsExtractor INSTANCE = new ProfileAgentsExtractor();

  @Override
  public final Object apply(Object object) {
    return ((ProfileRegistry.ProfileEntry) object).agents;
  }

  /**
   * The constructor is private, so callers use INSTANCE.
   */
  private ProfileAgentsExtractor() {
  }
}
