package unnamed;

// Stands in for the ad SDK's (AppBrain) waterfall request (its caller, MediatedInterstitialController, is an orphan): declarations only.
public final class WaterfallRequester {
    public static WaterfallRequester instance;

    public void request(Placement placement, AdFormat.Kind kind, ResponseListener listener) {
    }
}
