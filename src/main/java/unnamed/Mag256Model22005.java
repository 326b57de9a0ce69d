/*
 * Constant firmware strings for one build; the model strings and registry are inherited from
 * Mag256Base.
 */
package unnamed;

public class Mag256Model22005 extends Mag256Base {
    @Override
    public String getBuildDate() {
        return "Thu Jul 12 18:20:04 EEST 2018";
    }
    @Override
    public String getVersionName() {
        return "2.20.05-256-pub";
    }
    @Override
    public String getVersionCode() {
        // The code is the version name's leading digits as text: "2.20.05" gives "220".
        return "220";
    }
}
