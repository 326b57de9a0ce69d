package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class InterstitialLifecycleListener implements ActivityLifecycleMonitor.Listener {
    public final InterstitialController2 controller;

    public InterstitialLifecycleListener(InterstitialController2 controller) {
        this.controller = controller;
    }
}
