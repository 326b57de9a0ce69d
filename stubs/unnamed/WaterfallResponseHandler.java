package unnamed;

// Stands in for the ad SDK's (AppBrain) waterfall answer handler (its caller, MediatedInterstitialController, is an orphan): declarations only.
public final class WaterfallResponseHandler implements ResponseListener {
    public WaterfallResponseHandler(MediatedInterstitialController controller) {
    }

    @Override
    public void onResponse(Object response) {
    }
}
