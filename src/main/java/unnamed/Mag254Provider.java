package unnamed;

/** Provides the Mag254 device model. */
public final class Mag254Provider implements DeviceProvider {
    public static final Mag254Provider INSTANCE = new Mag254Provider();
}
