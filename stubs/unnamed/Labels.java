// Stands in for the ad SDK's (AppBrain) localized label table: the SDK serves the texts, none here.
package unnamed;

public final class Labels {
    public static String get(int index, String language) {
        return null;
    }
}
