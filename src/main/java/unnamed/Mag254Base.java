/*
 * Fixes the profile registry and both model strings reported by every subclass of this family;
 * subclasses add only firmware values.
 */
package unnamed;

/** MAG254 models (Mag254ProfileRegistry). */
public abstract class Mag254Base extends BaseMagConfig {
    @Override
    public Class<? extends ProfileRegistry> getProfileClass() {
        return Mag254ProfileRegistry.class;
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
