package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by BetaKit, DeviceIdSource; no job reaches them): plainest form, members its callers use.
public final class DeviceIds {
    public enum Type {}
}
