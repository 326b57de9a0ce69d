/*
 * Fixes the registry, the hardware model string and both update endpoints for this family;
 * subclasses supply only firmware values.
 */
package unnamed;

/**
 * Subclasses inherit the MAG255W2 model name, Mag255W2ProfileRegistry and both update URLs.
 */
public abstract class Mag255W2Base extends BaseMagConfig {

    @Override
    public Class<? extends ProfileRegistry> getProfileClass() {
        // This registry's registerProfiles adds nothing, so its profile map stays empty.
        return Mag255W2ProfileRegistry.class;
    }

    @Override
    public String getHwModel() {
        return "MAG255W2";
    }

    @Override
    public String getUpdateListUrl() {
        return "http://mag.infomir.com.ua/255/update_list.txt";
    }

    @Override
    public String getImageUpdateUrl() {
        return "http://mag.infomir.com.ua/255/imageupdate";
    }
}
