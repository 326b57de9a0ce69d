/*
 * Constant firmware strings for one build; same date, name and code as Mag254Model0216, but it
 * reports build number "245".
 */
package unnamed;

public class Mag254Model0216Build245 extends Mag254Base {
    @Override
    public String getBuildNumber() {
        return "245";
    }
    @Override
    public String getBuildDate() {
        return "Fri Jan 15 15:20:44 EET 2016";
    }
    @Override
    public String getVersionName() {
        return "0.2.16-234";
    }
    @Override
    public String getVersionCode() {
        return "216";
    }
}
