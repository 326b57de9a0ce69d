/*
 * Gson-mapped clip rectangle (x, y, width, height) with a save flag; Lombok adds getters,
 * field-based equals and hashCode, and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ClipConfig {
    @SerializedName(value = "x")
    public int x;
    @SerializedName(value = "y")
    public int y;
    @SerializedName(value = "width")
    public int width;
    @SerializedName(value = "height")
    public int height;
    @SerializedName(value = "save")
    public boolean save;
}
