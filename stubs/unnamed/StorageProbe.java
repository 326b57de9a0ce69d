package unnamed;

// Stands in for a library that its callers do not name (called by AvailableStorage; no job reaches them): plainest form, members its callers use.
public abstract class StorageProbe {
    public abstract int getAvailableKb();
}
