package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by UnityVersionProvider; no job reaches them): plainest form, members its callers use.
public interface VersionSource {
    String getUnityVersion();
}
