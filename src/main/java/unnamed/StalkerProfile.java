package unnamed;

/** The profile in a get_profile answer; status 2 asks for a login. */
public class StalkerProfile {
    @JsonName("status")
    public Integer status;

    public Integer getStatus() {
        return status;
    }
}
