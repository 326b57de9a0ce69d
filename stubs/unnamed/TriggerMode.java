package unnamed;

// Stands in for the ad SDK (AppBrain) (called by InterstitialController; no job reaches them): plainest form, members its callers use.
public enum TriggerMode {
    FROM_DASHBOARD,
    OFF,
    ON
}
