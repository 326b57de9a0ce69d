package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by UploadTask, UserRecordStore; no job reaches them): plainest form, members its callers use.
public class UserRecord {
    public UserRecord(String name, String token, String path) {}
}
