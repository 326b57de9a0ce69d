package unnamed;

// Stands in for the ad SDK (AppBrain) (called by AdRequest, InterstitialController; no job reaches them): plainest form, members its callers use.
public final class ResponseWrapper {
    public final InterstitialRequest request;

    public ResponseWrapper(InterstitialRequest request) {
        this.request = request;
    }
}
