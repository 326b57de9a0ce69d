package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * remote_controls.json of a backup: each remote control's name and keys, and the backup's metadata.
 */
public class RemoteControlsDto {
    @SerializedField
    @SerializedName("remote_controls")
    public List<ChannelData> remoteControls;

    @SerializedField
    @SerializedName("metadata")
    public JsonObject metadata;
}
