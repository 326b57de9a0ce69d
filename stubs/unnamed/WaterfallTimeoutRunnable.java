package unnamed;

// Stands in for the ad SDK's (AppBrain) waterfall timeout (its caller, InterstitialController2, is an orphan): declarations only.
public final class WaterfallTimeoutRunnable implements Runnable {
    public WaterfallTimeoutRunnable(InterstitialController2 controller) {
    }

    @Override
    public void run() {
    }
}
