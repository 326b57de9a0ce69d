package unnamed;

// Stands in for the ad SDK (AppBrain) (called by MediatedInterstitialController; no job reaches them): plainest form, members its callers use.
/** No mediation adapter is bundled with the stand-in: no entry finds one. */
public final class AdapterRegistry {
    public static MediationLoader.Listener findAdapter(MediationAdapterInfo entry) {
        return null;
    }

    public static String getAdUnitId(MediationAdapterInfo entry, boolean autoLoad) {
        return null;
    }
}
