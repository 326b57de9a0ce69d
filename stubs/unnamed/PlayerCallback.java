package unnamed;

// Stands in for the ad SDK (AppBrain) (called by MediationConfigListener; no job reaches them): plainest form, members its callers use.
public abstract class PlayerCallback {
    public AdPlayer player;
}
