// Stands in for the ad SDK's (AppBrain) ad request: plainest form, members its callers use.
package unnamed;

public class AdRequest {
    public AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }

    public ResponseWrapper response;
    public InterstitialEvent.AdUnitConfig offerConfig;

    public AdRequest(ResponseWrapper response, InterstitialEvent.AdUnitConfig offerConfig, Object extras, Object listener, boolean fromClick) {
        this.response = response;
        this.offerConfig = offerConfig;
    }

    public void init(android.content.Context context) {}

    /** The stand-in has no ads, so nothing is shown. */
    public boolean show(android.content.Context context, InterstitialEvent.AdUnitConfig config, double rate, AdEventType type) {
        return false;
    }
}
