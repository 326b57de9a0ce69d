package unnamed;

// Stands in for the ad SDK (AppBrain) (called by InterstitialAdBuilder, InterstitialAdFactory; no job reaches them): plainest form, members its callers use.
/** The stand-in has no ads: preparing does nothing and show() reports that nothing was shown. */
public class InterstitialAd implements ContextHandler {
    public final InterstitialOptions options;

    public InterstitialAd(InterstitialOptions options) {
        this.options = options;
    }

    @Override
    public void handle(android.content.Context context) {}

    public boolean show(android.content.Context context, Object request, ShowSettings settings, Object callback) {
        return false;
    }
}
