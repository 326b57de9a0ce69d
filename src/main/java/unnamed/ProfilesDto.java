package unnamed;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * profiles.json of a backup: the profiles with their portal data, and the backup's metadata.
 */
public class ProfilesDto {
    @SerializedField
    @JsonName("profiles")
    public List<Profile> profiles;

    @SerializedField
    @JsonName("metadata")
    public JsonObject metadata;
}
