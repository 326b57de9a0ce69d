/*
 * Takes both model strings from the stb_model setting, so one class covers every model of the
 * family.
 */
package unnamed;

/** MAG322/324 models (Mag322ProfileRegistry). */
public abstract class Mag322Base extends BaseMagConfig {
    @Override
    public Class<? extends ProfileRegistry> getProfileClass() {
        return Mag322ProfileRegistry.class;
    }

    @Override
    public String getMagModel() {
        // Drops the first three characters, so "MAG324" gives "324"; a null setting or one shorter
        // than three characters throws.
        return getHwModel().substring(3);
    }

    @Override
    public String getHwModel() {
        // the profile's model: MAG322 or MAG324
        return ((AppContext) getHostApp()).settings.getString("stb_model");
    }
}
