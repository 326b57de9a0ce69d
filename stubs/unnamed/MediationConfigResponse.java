package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public abstract class MediationConfigResponse {
    public byte[] cacheData;

    public abstract int getEntryCount();
}
