package unnamed;

/** Provides the Mag245D device model. */
public final class Mag245DProvider implements DeviceProvider {
    public static final Mag245DProvider INSTANCE = new Mag245DProvider();
}
