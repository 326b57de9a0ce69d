/*
 * Reports a fixed build date, version name and version code for a MAG254 model whose profile class
 * is ProviderDefaults.
 */
package unnamed;

/**
 * Returns fixed version and build strings.
 */
public class ProviderDefaultsModel extends ProviderDefaultsBase {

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
