package unnamed;

/** The MAG256 model strings, shared by its firmware builds (Mag256Model22005). */
public abstract class Mag256Base extends Mag254Base {
    @Override
    public Class<? extends ProfileRegistry> getProfileClass() {
        return Mag256ProfileRegistry.class;
    }

    @Override
    public String getMagModel() {
        return "256";
    }

    @Override
    public String getHwModel() {
        return "MAG256";
    }
}
