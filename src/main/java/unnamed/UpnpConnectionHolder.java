package unnamed;

/** Holds the connection to the UPnP service (UpnpServiceConnection). */
public interface UpnpConnectionHolder {
}
