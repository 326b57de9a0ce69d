package unnamed;

// Stands in for the ad SDK's (AppBrain) interstitial factory (its caller, InterstitialAdBuilder, is an orphan): declarations only.
public final class InterstitialAdFactory implements ValueProvider<InterstitialAd> {
    public InterstitialAdFactory(InterstitialAdBuilder builder) {
    }

    @Override
    public InterstitialAd get() {
        return null;
    }
}
