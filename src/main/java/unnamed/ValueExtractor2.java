package unnamed;

public final class ValueExtractor2 implements ValueMapper {
  public static final ValueExtractor2 INSTANCE = new ValueExtractor2();

  @Override
  public final Object apply(Object object) {
    return ((ProfileRegistry.ProfileEntry) object).agents;
  }

  private ValueExtractor2() {
  }
}
