package unnamed;

import com.google.gson.JsonObject;

/**
 * settings.json of a backup: the settings row and the backup's metadata.
 */
public class SettingsDto {
    @SerializedField
    @JsonName("settings")
    public AppSettings settings;

    @SerializedField
    @JsonName("metadata")
    public JsonObject metadata;
}
