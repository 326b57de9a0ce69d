package unnamed;

/** Maps {@link FieldType} ordinals to the case labels of a switch over them. */
public class FieldTypeSwitchMap {
  public static final int[] $SwitchMap$unnamed$FieldType = new int[FieldType.values().length];

  static {
    try {
      $SwitchMap$unnamed$FieldType[FieldType.FIELD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
  }
}
