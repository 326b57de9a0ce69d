/*
 * Holds separate audio and subtitle track preferences, each starting with empty language and group
 * strings and with enabled set to true.
 */
package unnamed;

/** Preferred audio and subtitle tracks: language and group patterns, enabled flag. */
public class TrackPreferences implements PlayerOptions {
    public final TrackOption audio = new TrackOption();
    public final TrackOption subtitle = new TrackOption();

    public static class TrackOption implements PlayerOptions.TrackPreference {
        /**
         * The defaults are empty strings rather than null, so the fields can be read without a
         * null check.
         */
        public String language = "";
        public String group = "";
        public boolean enabled = true;

        @Override
        public String toString() {
            return "TrackOption(language=" + language + ", group=" + group + ", enabled=" + enabled + ")";
        }
    }
}
