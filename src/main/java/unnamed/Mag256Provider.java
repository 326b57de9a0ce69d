package unnamed;

/** Provides the Mag256 device model. */
public final class Mag256Provider implements DeviceProvider {
    public static final Mag256Provider INSTANCE = new Mag256Provider();
}
