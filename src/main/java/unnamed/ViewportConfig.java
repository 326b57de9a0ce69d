package unnamed;

import com.google.gson.annotations.SerializedName;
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
    @SerializedName(value = "x")
    public int x;

    @SerializedName(value = "y")
    public int y;

    @SerializedName(value = "width")
    public int width;

    @SerializedName(value = "height")
    public int height;
}
