/*
 * Returns the image build date, version name and version code straight from the host app's
 * settings keys image_date, image_description and image_version, with no fallback.
 */
package unnamed;

public class ImageMetadata extends Mag250Base {

    @Override
    public String getBuildDate() {
        return ((AppContext) getHostApp()).settings.getString("image_date");
    }

    @Override
    public String getVersionName() {
        return ((AppContext) getHostApp()).settings.getString("image_description");
    }

    @Override
    public String getVersionCode() {
        return ((AppContext) getHostApp()).settings.getString("image_version");
    }
}
