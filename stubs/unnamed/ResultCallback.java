package unnamed;

// Stands in for the ad SDK (AppBrain) (called by BannerLoadCallback, BannerLoadTask, ConfirmDialog, ...; no job reaches them): plainest form, members its callers use.
public interface ResultCallback {
    void onResult(Object result);
}
