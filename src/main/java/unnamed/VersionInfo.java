package unnamed;

/**
 * Each getter returns the same literal on every call.
 */
public class VersionInfo extends BuildInfo {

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
