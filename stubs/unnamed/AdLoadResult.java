package unnamed;

// Stands in for the ad SDK (AppBrain) (called by AdFailureReason; no job reaches them): plainest form, members its callers use.
public enum AdLoadResult {
    ADAPTER_NOT_FOUND,
    NO_FILL,
    ERROR,
    TIMEOUT
}
