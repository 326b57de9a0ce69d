package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class WaterfallResponseHandler implements ResponseListener {
    public final InterstitialController2 controller;

    public WaterfallResponseHandler(InterstitialController2 controller) {
        this.controller = controller;
    }

    /** Takes the entries of the answer (none when null) and starts the waterfall. */
    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Object response) {
        if (response != null) {
            InterstitialController2.getWaterfall(controller).entries.addAll((java.util.Collection<MediationAdapterInfo>) response);
        }
        InterstitialController2.loadNext(controller);
    }
}
