// Stands in for the ad SDK's (AppBrain) ad source kinds.
package unnamed;

public enum AdSource {
    BANNER
}
