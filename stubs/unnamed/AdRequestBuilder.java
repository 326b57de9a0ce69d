// Stands in for the ad SDK's (AppBrain) ad request builder: holds what the request is built from.
package unnamed;

public class AdRequestBuilder {
    public Placement placement;
    public Object options;

    public void setOptions(Object options) {
        this.options = options;
    }
}
