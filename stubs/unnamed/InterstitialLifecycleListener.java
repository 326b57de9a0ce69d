package unnamed;

// Stands in for the ad SDK (AppBrain) (called by InterstitialController2; no job reaches them): plainest form, members its callers use.
public final class InterstitialLifecycleListener implements ActivityLifecycleMonitor.Listener {
    public final InterstitialController2 controller;

    public InterstitialLifecycleListener(InterstitialController2 controller) {
        this.controller = controller;
    }
}
