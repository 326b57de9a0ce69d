package unnamed;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok builds equals, hashCode and toString from all five fields, so a new field changes
 * equality.
 */
@Getter
@EqualsAndHashCode
@ToString
public class ClipConfig {
    /**
     * The JSON names match the field names; renaming a field does not change the key.
     */
    @JsonKey(value = "x")
    public int x;
    @JsonKey(value = "y")
    public int y;
    @JsonKey(value = "width")
    public int width;
    @JsonKey(value = "height")
    public int height;
    @JsonKey(value = "save")
    public boolean save;
}
