package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by CloseCallable; no job reaches them): plainest form, members its callers use.
public abstract class ConnectionOwner {
    public java.io.Closeable connection;
}
