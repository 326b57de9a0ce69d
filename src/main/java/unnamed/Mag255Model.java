package unnamed;

/** The MAG255 model: its firmware values are the profile's, as ImageMetadata ("custom") takes them. */
public class Mag255Model extends Mag255Base {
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
