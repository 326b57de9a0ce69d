package unnamed;

// Stands in for the ad SDK (AppBrain) (called by AdPlayer, MediationConfigListener; no job reaches them): plainest form, members its callers use.
public final class AdResult {
    public final Placement placement;
    public final Object state;

    public AdResult(Placement placement, Object state) {
        this.placement = placement;
        this.state = state;
    }
}
