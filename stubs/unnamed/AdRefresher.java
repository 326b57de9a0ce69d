package unnamed;

// Stands in for the ad SDK (AppBrain) (called by DelegatedRunnable; no job reaches them): plainest form, members its callers use.
public abstract class AdRefresher {
    public static void refresh(AdRefresher refresher) {}
}
