/*
 * Reports the image version code, build date and version name from the host app's settings,
 * falling back to built-in defaults when a setting is absent or empty.
 */
package unnamed;

/**
 * Image metadata read from the device info, with built-in defaults.
 */
public class ImageMetadataInfo extends ImageMetadata {

    @Override
    public String getVersionCode() {
        String version = ((AppContext) getHostApp()).settings.getString("image_version");
        OptionalValue<String> value = new OptionalValue<>(version);
        // An empty stored string is replaced by OptionalValue.EMPTY, so that it falls through to
        // the default from orElseGet just like a missing one.
        return (String) (value.isPresent() && !isVersionValid(value.value) ? OptionalValue.EMPTY : value)
                .orElseGet(() -> "220");
    }

    @Override
    public String getBuildDate() {
        String date = ((AppContext) getHostApp()).settings.getString("image_date");
        OptionalValue<String> value = new OptionalValue<>(date);
        return (String) (value.isPresent() && !isDateValid(value.value) ? OptionalValue.EMPTY : value)
                .orElseGet(() -> "Thu May 31 14:11:57 EEST 2018");
    }

    @Override
    public String getVersionName() {
        String description = ((AppContext) getHostApp()).settings.getString("image_description");
        OptionalValue<String> value = new OptionalValue<>(description);
        return (String) (value.isPresent() && !isDescriptionValid(value.value) ? OptionalValue.EMPTY : value)
                .orElseGet(() -> "2.20.03-pub-351");
    }

    /**
     * All three checks test only for emptiness; any non-empty text is accepted, including
     * whitespace.
     */
    public static boolean isVersionValid(String it) {
        return !it.isEmpty();
    }

    public static boolean isDateValid(String it) {
        return !it.isEmpty();
    }

    public static boolean isDescriptionValid(String it) {
        return !it.isEmpty();
    }
}
