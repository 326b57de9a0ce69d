package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class InterstitialAdFactory implements ValueProvider<InterstitialAd> {
    public final InterstitialAdBuilder builder;

    public InterstitialAdFactory(InterstitialAdBuilder builder) {
        this.builder = builder;
    }

    @Override
    public InterstitialAd get() {
        return new InterstitialAd(builder.options);
    }
}
