package unnamed;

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
    @JsonName("id")
    public Integer id;

    @JsonName("name")
    public String name;

    @JsonName("number")
    public Integer number;

    @JsonName("count")
    public String count;

    @JsonName("status")
    public String status;

    @JsonName("logo")
    public String logo;

    @JsonName("modified")
    public String modified;

    @JsonName("lock")
    public Integer lock;

    @JsonName("open")
    public Integer open;
}
