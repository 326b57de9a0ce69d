/*
 * Holds the profile list that Jackson reads from the "profiles" JSON property; reset() does
 * nothing.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

public final class ProfileConfig {

    /**
     * Jackson builds every entry as Profile.
     */
    @JsonProperty("profiles")
    @JsonDeserialize(contentAs = Profile.class)
    public List<Profile> profiles;

    public void reset() {

    }
}
