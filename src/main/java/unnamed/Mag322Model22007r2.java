package unnamed;

/**
 * Fixed build identity strings reported for this release profile.
 */
public class Mag322Model22007r2 extends Mag322Base {

    @Override
    public String getBuildDate() {
        return "Tue Jul 10 13:13:00 EEST 2018";
    }

    @Override
    public String getVersionName() {
        return "2.20.07r2-pub-324";
    }

    @Override
    public String getVersionCode() {
        return "220";
    }
}
