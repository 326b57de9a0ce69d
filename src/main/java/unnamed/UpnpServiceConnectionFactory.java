/*
 * Hands out a new UpnpServiceConnection on every get(); INSTANCE holds no state, so one factory
 * serves all callers.
 */
package unnamed;

/** Provides the UPnP service connection. */
public final class UpnpServiceConnectionFactory implements ValueProvider<UpnpServiceConnection> {
    public static final UpnpServiceConnectionFactory INSTANCE = new UpnpServiceConnectionFactory();

    @Override
    public UpnpServiceConnection get() {
        return new UpnpServiceConnection();
    }
}
