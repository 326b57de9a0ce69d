package unnamed;

/** MAG322/324 models (FirmwareVersionRegistry). */
public abstract class Release220Base extends BaseMagConfig {
    @Override
    public Class<? extends ProfileRegistry> getProfileClass() {
        return FirmwareVersionRegistry.class;
    }

    @Override
    public String getMagModel() {
        return "324";
    }

    @Override
    public String getHwModel() {
        return "MAG324";
    }
}
