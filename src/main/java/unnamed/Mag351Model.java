package unnamed;

/** The MAG351 model: its firmware values are the profile's, as ImageMetadata ("custom") takes them. */
public class Mag351Model extends Mag351Device {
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
