/*
 * Reads the same three image values from the host app's settings, but each getter falls back to a
 * fixed default when the stored string is empty. The value is wrapped in OptionalValue, an empty
 * string is swapped for OptionalValue.EMPTY, and orElseGet then supplies the default.
 */
package unnamed;

public class ImageMetadataWithDefaults extends Mag254ModelReleaseR6 {

    @Override
    public String getBuildDate() {
        String userDefined = ((AppContext) getHostApp()).settings.getString("image_date");
        OptionalValue optional = new OptionalValue<>(userDefined);
        // A present, non-empty value comes back unchanged, for example "abc" gives "abc"; ""
        // becomes OptionalValue.EMPTY, so orElseGet returns the fixed build date.
        return (String) (optional.isPresent() && !isDateNonEmpty((String) optional.value) ? OptionalValue.EMPTY : optional)
                .orElseGet(() -> "30 Nov 2012 14:43:29 GMT+0200");
    }

    /**
     * Called here only after isPresent, with the wrapped value as key.
     */
    public static boolean isDateNonEmpty(String key) {
        return !key.isEmpty();
    }

    @Override
    public String getVersionName() {
        String key = ((AppContext) getHostApp()).settings.getString("image_description");
        OptionalValue optional = new OptionalValue<>(key);
        // Same rule as the build date: an empty description turns into the fixed release name.
        return (String) (optional.isPresent() && !isDescriptionNonEmpty((String) optional.value) ? OptionalValue.EMPTY : optional)
                .orElseGet(() -> "Release-R6");
    }

    public static boolean isDescriptionNonEmpty(String key) {
        return !key.isEmpty();
    }

    @Override
    public String getVersionCode() {
        String version = ((AppContext) getHostApp()).settings.getString("image_version");
        OptionalValue optional = new OptionalValue<>(version);
        // Same rule again: an empty version turns into the fixed version string.
        return (String) (optional.isPresent() && !isVersionNonEmpty((String) optional.value) ? OptionalValue.EMPTY : optional)
                .orElseGet(() -> "0.2.18");
    }

    public static boolean isVersionNonEmpty(String key) {
        return !key.isEmpty();
    }
}
