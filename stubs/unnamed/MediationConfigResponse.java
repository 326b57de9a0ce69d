package unnamed;

// Stands in for the ad SDK (AppBrain) (called by MediationConfigListener, MediationConfigLoader; no job reaches them): plainest form, members its callers use.
public abstract class MediationConfigResponse {
    public byte[] cacheData;

    public abstract int getEntryCount();
}
