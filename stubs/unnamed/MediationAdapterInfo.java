package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
/** One entry of a mediation waterfall: the network to ask. */
public abstract class MediationAdapterInfo {
    public String networkId;
    public String loadId;

    public abstract String getNetworkName();
}
