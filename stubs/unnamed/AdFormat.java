// Stands in for the ad SDK's (AppBrain) ad formats.
package unnamed;

public enum AdFormat {
    BANNER;

    public enum Kind {
        INTERSTITIAL
    }
}
