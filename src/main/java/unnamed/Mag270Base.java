/*
 * Base configuration for the MAG270 model. It registers ScanJsBridge as the "dvbManager" service
 * at construction and reports the model names and the profile registry class for this hardware.
 */
package unnamed;

public abstract class Mag270Base extends BaseMagConfig {

    public Mag270Base() {
        super();
        registerService("dvbManager", ScanJsBridge.class);
    }

    @Override
    public String getHwModel() {
        return "MAG270";
    }

    @Override
    public Class<? extends ProfileRegistry> getProfileClass() {
        return Mag270ProfileRegistry.class;
    }

    @Override
    public String getMagModel() {
        return "270";
    }
}
