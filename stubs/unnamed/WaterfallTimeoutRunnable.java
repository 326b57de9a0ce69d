package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class WaterfallTimeoutRunnable implements Runnable {
    public final InterstitialController2 controller;

    public WaterfallTimeoutRunnable(InterstitialController2 controller) {
        this.controller = controller;
    }

    /** Ends the request without fill unless a timed-out entry has loaded in the meantime. */
    @Override
    public void run() {
        if (!InterstitialController2.getInterstitials(controller).isReady()) {
            InterstitialController2.callFinishWithNoFill(controller);
        }
    }
}
