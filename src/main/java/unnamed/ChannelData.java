package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Serialized form holds the channel name and its key list.
 */
public class ChannelData implements Serializable {
    @SerializedField
    @JsonName("keys")
    public List<RemoteKey> keys;

    @SerializedField
    @JsonName("name")
    public String name;
}
