package unnamed;

// Stands in for the ad SDK's (AppBrain) waterfall answer handler (its caller, InterstitialController2, is an orphan): declarations only.
public final class WaterfallResponseHandler implements ResponseListener {
    public WaterfallResponseHandler(InterstitialController2 controller) {
    }

    @Override
    public void onResponse(Object response) {
    }
}
