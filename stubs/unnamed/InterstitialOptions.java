package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public class InterstitialOptions {
    public Placement adId;
    public InterstitialListener listener;

    public InterstitialListener getListener() {
        return listener;
    }
}
