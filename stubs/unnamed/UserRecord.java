package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class UserRecord {
    public UserRecord(String name, String token, String path) {}
}
