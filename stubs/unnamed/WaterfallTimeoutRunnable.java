package unnamed;

// Stands in for the ad SDK's (AppBrain) waterfall timeout (its caller, MediatedInterstitialController, is an orphan): declarations only.
public final class WaterfallTimeoutRunnable implements Runnable {
    public WaterfallTimeoutRunnable(MediatedInterstitialController controller) {
    }

    @Override
    public void run() {
    }
}
