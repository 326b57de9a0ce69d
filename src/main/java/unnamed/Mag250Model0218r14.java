/*
 * Constant build date, version name and code for one firmware build; Mag250GenericModel inherits
 * these unchanged.
 */
package unnamed;

public class Mag250Model0218r14 extends Mag250Base {

    @Override
    public String getBuildDate() {
        return "Fri Jan 15 15:20:44 EET 2016";
    }

    @Override
    public String getVersionName() {
        return "0.2.18-r14-pub-250";
    }

    @Override
    public String getVersionCode() {
        // This shares code "218" with the r19 build, so only the version name tells them apart.
        return "218";
    }
}
