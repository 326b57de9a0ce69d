package unnamed;

/** A user agent option's user agent string. */
public final class UserAgentExtractor implements Function<UserAgentOption, String> {
    public static final UserAgentExtractor EXTRACTOR = new UserAgentExtractor();

    @Override
    public String apply(UserAgentOption option) {
        return ((ProfileRegistry.UserAgent) option).userAgent;
    }
}
