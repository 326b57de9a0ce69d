package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public enum AdLoadResult {
    ADAPTER_NOT_FOUND,
    NO_FILL,
    ERROR,
    TIMEOUT
}
