package unnamed;

/** Provides the Mag270 device model. */
public final class Mag270Provider implements DeviceProvider {
    public static final Mag270Provider INSTANCE = new Mag270Provider();
}
