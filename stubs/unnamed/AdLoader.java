// Stands in for the ad SDK's (AppBrain) network ad loader (its caller, BannerLoadCallback, is an orphan): declarations only.
package unnamed;

public class AdLoader {
    public static AdLoader instance;

    public void load(AdFormat format, Integer placementId, String sessionId, PendingBannerRequest request) {
    }
}
