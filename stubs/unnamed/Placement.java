// Stands in for the ad SDK's (AppBrain) ad placement id: plainest form, members its callers use.
package unnamed;

public abstract class Placement {
    public abstract String getIdentifier();

    public abstract Integer getId();

    public abstract boolean isInterstitial();
}
