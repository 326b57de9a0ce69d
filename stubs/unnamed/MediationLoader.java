package unnamed;

// Stands in for the ad SDK (AppBrain) (called by AdapterRegistry, MediatedInterstitialController, MediatedInterstitial; no job reaches them): plainest form, members its callers use.
public final class MediationLoader {
    /** A mediation network adapter as the mediated interstitial drives it. */
    public interface Listener {
        boolean requestInterstitial(android.content.Context context, String adUnitId, com.appbrain.mediation.AppBrainInterstitialAdapter.a callback);

        void onDestroyed();
    }
}
