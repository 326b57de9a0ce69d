package unnamed;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok builds equals, hashCode and toString over all four fields.
 */
@Getter
@EqualsAndHashCode
@ToString
public class ViewportConfig {
    @JsonName(value = "x")
    public int x;

    @JsonName(value = "y")
    public int y;

    @JsonName(value = "width")
    public int width;

    @JsonName(value = "height")
    public int height;
}
