package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Serialized form holds the channel name and its key list.
 */
public class ChannelData implements Serializable {
    @SerializedField
    @SerializedName("keys")
    public List<RemoteKey> keys;

    @SerializedField
    @SerializedName("name")
    public String name;
}
