package unnamed;

// Stands in for the ad SDK (AppBrain) (called by AdapterRegistry, MediatedInterstitialController, InterstitialLoadCallback, ...; no job reaches them): plainest form, members its callers use.
/** One entry of a mediation waterfall: the network to ask. */
public abstract class MediationAdapterInfo {
    public String networkId;
    public String loadId;

    public abstract String getNetworkName();
}
