package unnamed;

// Stands in for the ad SDK's (AppBrain) posted removal of an ad listener (its caller, AdRegistry, is an orphan): declarations only.
public final class UnregisterTask implements Runnable {
    public UnregisterTask(AdRegistry.AdEvent reason, int id) {
    }

    @Override
    public void run() {
    }
}
