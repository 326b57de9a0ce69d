// Stands in for the ad SDK's (AppBrain) log levels.
package unnamed;

public enum LogLevel {
    PROBLEM, DEBUG
}
