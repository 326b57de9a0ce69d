package unnamed;

import com.google.gson.annotations.SerializedName;

/** The answer to type=stb&action=get_profile: {"js": {"status": n, ...}}. */
public class ProfileResponse {
    @SerializedName("js")
    public StalkerProfile js;

    public StalkerProfile getProfile() {
        return js;
    }
}
