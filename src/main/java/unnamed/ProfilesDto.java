package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * profiles.json of a backup: the profiles with their portal data, and the backup's metadata.
 */
public class ProfilesDto {
    @SerializedField
    @SerializedName("profiles")
    public List<Profile> profiles;

    @SerializedField
    @SerializedName("metadata")
    public JsonObject metadata;
}
