package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
/** The stand-in has no ad server: every request is answered at once with no waterfall. */
public final class WaterfallRequester {
    public static WaterfallRequester instance;

    public void request(Placement placement, AdFormat.Kind kind, ResponseListener listener) {
        listener.onResponse(null);
    }
}
