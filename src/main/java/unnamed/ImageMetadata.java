package unnamed;

/**
 * Returns the config values as they are, with no fallback for empty strings.
 */
public class ImageMetadata extends Mag250Base {

    @Override
    public String getBuildDate() {
        // The cast fails with ClassCastException if the owner is not an AppContext.
        return ((AppContext) getOwner()).config.getString("image_date");
    }

    @Override
    public String getReleaseName() {
        return ((AppContext) getOwner()).config.getString("image_description");
    }

    @Override
    public String getVersionNumber() {
        return ((AppContext) getOwner()).config.getString("image_version");
    }
}
