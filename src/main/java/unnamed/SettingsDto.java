package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * settings.json of a backup: the settings row and the backup's metadata.
 */
public class SettingsDto {
    @SerializedField
    @SerializedName("settings")
    public AppSettings settings;

    @SerializedField
    @SerializedName("metadata")
    public JsonObject metadata;
}
