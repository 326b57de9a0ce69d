// Stands in for the ad SDK's (AppBrain) network ad loader: there is no ad network here, so every
// request is answered with no ad (null).
package unnamed;

public class AdLoader {
    public static AdLoader instance;

    public void load(AdFormat format, Integer placementId, String sessionId, PendingBannerRequest request) {
        request.listener.onResult(null);
    }
}
