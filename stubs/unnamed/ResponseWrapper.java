package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class ResponseWrapper {
    public final InterstitialRequest request;

    public ResponseWrapper(InterstitialRequest request) {
        this.request = request;
    }
}
