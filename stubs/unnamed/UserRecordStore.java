package unnamed;

// Stands in for Fabric's (Crashlytics) user-record store (UploadTask's RecordStore; db's RecordStore is another role).
public class UserRecordStore {
    public UserRecordStore(Object storage) {}

    public void save(String id, UserRecord record) {}
}
