package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class RegisterTask implements Runnable {
    public final int id;
    public final InterstitialListener ad;

    public RegisterTask(int id, InterstitialListener ad) {
        this.id = id;
        this.ad = ad;
    }

    @Override
    public void run() {
        AdRegistry.callbacks.put(id, new AdRegistry.AdRecord(ad));
    }
}
