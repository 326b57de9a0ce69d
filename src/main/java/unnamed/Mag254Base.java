package unnamed;

/** MAG254 models (DefaultProfileRegistry). */
public abstract class Mag254Base extends BaseMagConfig {
    @Override
    public Class<? extends ProfileRegistry> getProfileClass() {
        return DefaultProfileRegistry.class;
    }

    @Override
    public String getMagModel() {
        return "254";
    }

    @Override
    public String getHwModel() {
        return "MAG254";
    }
}
