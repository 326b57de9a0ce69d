package unnamed;

import com.google.gson.annotations.SerializedName;

/** The profile in a get_profile answer; status 2 asks for a login. */
public class StalkerProfile {
    @SerializedName("status")
    public Integer status;

    public Integer getStatus() {
        return status;
    }
}
