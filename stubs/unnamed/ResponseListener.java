package unnamed;

// Stands in for the ad SDK (AppBrain) (called by MediationConfigListener, WaterfallRequester, WaterfallResponseHandler; no job reaches them): plainest form, members its callers use.
public interface ResponseListener {
    void onResponse(Object response);
}
