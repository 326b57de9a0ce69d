// Stands in for the ad SDK's (AppBrain) ping request message: plainest form, fields its callers read.
package unnamed;

public abstract class PingRequest {
    public boolean countsPing;
}
