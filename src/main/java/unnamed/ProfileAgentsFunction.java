/*
 * Typed counterpart of ProfileAgentsExtractor. It returns the entry's own agents list, so changes
 * made through the result reach the entry, and a null entry throws NullPointerException.
 */
package unnamed;

import java.util.List;

/** A model entry's user agents. */
public final class ProfileAgentsFunction implements Function<ProfileRegistry.ProfileEntry, List<UserAgentOption>> {
    public static final ProfileAgentsFunction INSTANCE = new ProfileAgentsFunction();

    @Override
    public List<UserAgentOption> apply(ProfileRegistry.ProfileEntry entry) {
        return entry.agents;
    }
}
