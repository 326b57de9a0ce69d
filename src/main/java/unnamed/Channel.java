package unnamed;

import com.google.gson.annotations.SerializedName;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Boxed Integer fields may be null when a value is absent; Lombok compares all fields.
 */
@Getter
@EqualsAndHashCode
@ToString
public class Channel {
    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

    @SerializedName("number")
    public Integer number;

    @SerializedName("count")
    public String count;

    @SerializedName("status")
    public String status;

    @SerializedName("logo")
    public String logo;

    @SerializedName("modified")
    public String modified;

    @SerializedName("lock")
    public Integer lock;

    @SerializedName("open")
    public Integer open;
}
