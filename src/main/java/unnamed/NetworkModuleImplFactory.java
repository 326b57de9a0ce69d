package unnamed;

/** Provides the channel-settings maker of the player manager. */
public final class NetworkModuleImplFactory implements ValueProvider<NetworkModuleImpl> {
    public static final NetworkModuleImplFactory INSTANCE = new NetworkModuleImplFactory();

    @Override
    public NetworkModuleImpl get() {
        return new NetworkModuleImpl();
    }
}
