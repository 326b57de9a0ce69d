package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class AdResult {
    public final Placement placement;
    public final Object state;

    public AdResult(Placement placement, Object state) {
        this.placement = placement;
        this.state = state;
    }
}
