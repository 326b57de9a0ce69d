package unnamed;

/**
 * The credentials of a network share.
 */
public class AuthParams {
    public String domain;
    public String userName;
    public String password;
}
