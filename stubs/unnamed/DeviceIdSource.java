package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by BetaKit; no job reaches them): plainest form, members its callers use.
public interface DeviceIdSource {
    java.util.Map<DeviceIds.Type, String> getDeviceIdentifiers();
}
