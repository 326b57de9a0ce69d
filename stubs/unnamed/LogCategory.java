// Stands in for the ad SDK's (AppBrain) log categories.
package unnamed;

public enum LogCategory {
    DEBUG, UI, TIME
}
