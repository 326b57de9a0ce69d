package unnamed;

// Stands in for the MAG256 firmware base of BuildInfoPub: the model strings and its registry.
public abstract class Mag256Format extends BuildInfoBase {
    @Override
    public Class<? extends ProfileRegistry> getProfileClass() {
        return Mag256Registry.class;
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
