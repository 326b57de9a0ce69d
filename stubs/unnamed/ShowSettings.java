package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public final class ShowSettings {
    public static ShowSettings defaults() {
        return new ShowSettings();
    }
}
