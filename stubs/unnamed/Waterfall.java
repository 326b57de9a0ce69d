package unnamed;

// Stands in for the ad SDK's (AppBrain) mediation waterfall (its caller, MediatedInterstitialController, is an orphan): declarations only.
public final class Waterfall {
    public MediationAdapterInfo next() {
        return null;
    }
}
