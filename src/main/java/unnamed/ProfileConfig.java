package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

public final class ProfileConfig {

    /**
     * Jackson builds every entry as ProfileImpl, whatever the declared element type.
     */
    @JsonProperty("profiles")
    @JsonDeserialize(contentAs = ProfileImpl.class)
    public List<Profile> profiles;

    public void reset() {

    }
}
