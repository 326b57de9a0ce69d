package unnamed;

/** The MAG351 and MAG352 models: their firmware values are the profile's, as ImageMetadata ("custom") takes them. */
public class Mag351Model extends Mag351Base {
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

    @Override
    public String getHwModel() {
        // the profile's model of the family: MAG351 or MAG352
        return ((AppContext) getHostApp()).settings.getString("stb_model");
    }

    @Override
    public String getMagModel() {
        return getHwModel().substring(3);
    }
}
