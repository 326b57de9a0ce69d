// Stands in for the ad SDK's (AppBrain) settings: plainest form, fields its callers read.
package unnamed;

public final class AdSettings {
    public static ValueSupplier bannerMode;
}
