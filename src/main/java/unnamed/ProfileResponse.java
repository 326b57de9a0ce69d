package unnamed;

/** The answer to type=stb&action=get_profile: {"js": {"status": n, ...}}. */
public class ProfileResponse {
    @JsonName("js")
    public StalkerProfile js;

    public StalkerProfile getProfile() {
        return js;
    }
}
