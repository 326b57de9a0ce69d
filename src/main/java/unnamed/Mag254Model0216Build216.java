package unnamed;

/**
 * Each getter returns the same literal on every call.
 */
public class Mag254Model0216Build216 extends Mag254Model0216 {

    @Override
    public String getBuildDate() {
        return "Fri Jan 15 15:20:44 EET 2016";
    }

    @Override
    public String getVersionName() {
        return "0.2.16-234";
    }

    @Override
    public String getBuildNumber() {
        return "216";
    }
}
