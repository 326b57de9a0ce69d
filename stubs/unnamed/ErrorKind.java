package unnamed;

// Stands in for the ad SDK's error kinds (no job reaches its callers).
public enum ErrorKind {
    INSTALL_REFERRER
}
