package unnamed;

// Stands in for the ad SDK (AppBrain) (called by MediatedInterstitialController; no job reaches them): plainest form, members its callers use.
public final class InterstitialLifecycleListener implements ActivityLifecycleMonitor.Listener {
    public final MediatedInterstitialController controller;

    public InterstitialLifecycleListener(MediatedInterstitialController controller) {
        this.controller = controller;
    }
}
