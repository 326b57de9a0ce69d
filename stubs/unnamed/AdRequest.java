// Stands in for the ad SDK's (AppBrain) ad request (its callers are orphans): declarations only.
package unnamed;

public class AdRequest {
    public AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
    }

    public ResponseWrapper response;
    public AdRequest(ResponseWrapper response, InterstitialEvent.AdUnitConfig offerConfig, Object extras, Object listener, boolean fromClick) {
    }

    public void init(android.content.Context context) {}

    public boolean show(android.content.Context context, InterstitialEvent.AdUnitConfig config, double rate, AdEventType type) {
        return false;
    }
}
