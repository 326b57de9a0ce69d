package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class UnregisterTask implements Runnable {
    public final AdRegistry.AdEvent reason;
    public final int id;

    public UnregisterTask(AdRegistry.AdEvent reason, int id) {
        this.reason = reason;
        this.id = id;
    }

    @Override
    public void run() {
        AdRegistry.callbacks.remove(id);
    }
}
