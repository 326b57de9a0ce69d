/*
 * Maps profile names to ProfileEntry objects, each holding the user-agent options for one firmware
 * provider class. Subclasses fill profiles in registerProfiles, which the constructor calls after
 * both maps exist. getProfilesFor finds the first entry whose class matches the requested type and
 * returns its agents, or an empty list if none matches.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ProfileRegistry implements ProfileSource {
    public final Map<String, ProfileEntry> profiles;
    public final Map<Class<? extends FirmwareObject>, Map<String, String>> settingsByClass;

    public class UserAgent implements UserAgentOption {
        public String id;
        public String label;
        public String userAgent;

        public UserAgent(final String id, final String label, final String userAgent) {
            this.id = id;
            this.label = label;
            this.userAgent = userAgent;
        }
    }

    public class ProfileEntry {
        public ArrayList<UserAgentOption> agents;
        public String name;
        public Class<? extends FirmwareProvider> profileClass;

        public ProfileEntry(final String name, final Class<? extends FirmwareProvider> clazz) {
            this.agents = new ArrayList<UserAgentOption>();
            this.name = name;
            this.profileClass = clazz;
            // Every entry starts with one agent whose id is "default", so a matched entry never
            // yields an empty list.
            this.addDefaultAgent();
        }

        @SuppressLint({"DefaultLocale"})
        public void addDefaultAgent() {
            // Fills the format's three placeholders with fixed values: a literal token string and
            // the integers 2 and 250.
            this.agents.add(new UserAgent("default", "Default", String.format("Mozilla/5.0 (QtEmbedded; U; Linux; C%1$s) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: %2$d rev: %3$d Safari/533.3", "%EMU_DETECTION%", 2, 250)));
        }
    }

    public ProfileRegistry() {
        this.profiles = new HashMap<String, ProfileEntry>();
        this.settingsByClass = new HashMap<Class<? extends FirmwareObject>, Map<String, String>>();
        // This runs inside the superclass constructor, so a subclass's own field initializers have
        // not run yet when registerProfiles executes.
        this.registerProfiles();
    }

    public abstract void registerProfiles();

    @SuppressWarnings("unchecked")
    public List<UserAgentOption> getProfilesFor(final Class<? extends FirmwareObject> type) {
        // profiles is a HashMap, so if several entries share the same class, which one comes first
        // is not defined.
        final Optional firstAgent = Stream.of(this.profiles).filter((Predicate<Map.Entry>) item -> {
            return ((ProfileEntry) item.getValue()).profileClass.equals(type);
        }).map((Function<Map.Entry<?, ProfileEntry>, ProfileEntry>) Map.Entry::getValue).map(ProfileAgentsFunction.INSTANCE).findFirst();
        final ArrayList<UserAgentOption> fallback = new ArrayList<UserAgentOption>();
        final Object agents = firstAgent.value;
        // An empty firstAgent has a null value, so a fresh empty list is returned instead.
        return (List<UserAgentOption>) (agents == null ? fallback : agents);
    }
}
