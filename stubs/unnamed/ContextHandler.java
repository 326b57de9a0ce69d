package unnamed;

// Stands in for the ad SDK (AppBrain) (called by ContextTask, InterstitialAd; no job reaches them): plainest form, members its callers use.
public interface ContextHandler {
    void handle(android.content.Context context);
}
