package unnamed;

/** One user agent that a model offers (ProfileRegistry.UserAgent). */
public interface UserAgentOption {
}
