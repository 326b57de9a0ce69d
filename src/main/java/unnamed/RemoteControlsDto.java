package unnamed;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * remote_controls.json of a backup: each remote control's name and keys, and the backup's metadata.
 */
public class RemoteControlsDto {
    @SerializedField
    @JsonName("remote_controls")
    public List<ChannelData> remoteControls;

    @SerializedField
    @JsonName("metadata")
    public JsonObject metadata;
}
