package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
/** No mediation adapter is bundled with the stand-in: no entry finds one. */
public final class AdapterRegistry {
    public static MediationLoader.Listener findAdapter(MediationAdapterInfo entry) {
        return null;
    }

    public static String getAdUnitId(MediationAdapterInfo entry, boolean autoLoad) {
        return null;
    }
}
