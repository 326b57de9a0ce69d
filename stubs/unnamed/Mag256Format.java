package unnamed;

// Stands in for the MAG256 firmware base of BuildInfoPub (no model registers it): the model strings.
public abstract class Mag256Format extends BuildInfoBase {
    @Override
    public String getMagModel() {
        return "256";
    }

    @Override
    public String getHwModel() {
        return "MAG256";
    }
}
