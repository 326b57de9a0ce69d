package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public enum AdEventType {
    USER_COMEBACK_INTERSTITIAL_EVENT,
    ACTIVITY_STARTED_INTERSTITIAL_EVENT
}
