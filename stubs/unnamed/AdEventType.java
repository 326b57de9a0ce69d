package unnamed;

// Stands in for the ad SDK (AppBrain) (called by AdRequest, InterstitialController; no job reaches them): plainest form, members its callers use.
public enum AdEventType {
    USER_COMEBACK_INTERSTITIAL_EVENT,
    ACTIVITY_STARTED_INTERSTITIAL_EVENT
}
